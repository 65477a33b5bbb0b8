/*
 * Binds the views of a group-list screen to the fields of a GroupListActivity and wires the one
 * click handler it declares. bind looks up each view in the source by resource id, casts it to the
 * field's type and assigns it to the target. It then attaches a debounced click listener that
 * calls goGroup. unbind clears the fields again, so the activity stops holding views once they are
 * released.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

/**
 * T is the concrete activity type, so every field and goGroup are reached directly on target
 * without casts at the call site.
 */
public class GroupListActivity$$ViewBinder<T extends GroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_current_groupno, "field 'tvCurrentGroupno'");
    target.tvCurrentGroupno = finder.castView(view, R.id.tv_current_groupno, "field 'tvCurrentGroupno'");
    view = finder.findRequiredView(source, R.id.iv_group_master, "field 'ivGroupMaster'");
    target.ivGroupMaster = finder.castView(view, R.id.iv_group_master, "field 'ivGroupMaster'");
    view = finder.findRequiredView(source, R.id.tv_group_master, "field 'tvGroupMaster'");
    target.tvGroupMaster = finder.castView(view, R.id.tv_group_master, "field 'tvGroupMaster'");
    view = finder.findRequiredView(source, R.id.iv_group_normal, "field 'ivGroupNormal'");
    target.ivGroupNormal = finder.castView(view, R.id.iv_group_normal, "field 'ivGroupNormal'");
    view = finder.findRequiredView(source, R.id.tv_group_normal, "field 'tvGroupNormal'");
    target.tvGroupNormal = finder.castView(view, R.id.tv_group_normal, "field 'tvGroupNormal'");
    view = finder.findRequiredView(source, R.id.iv_group2, "field 'ivGroup2'");
    target.ivGroup2 = finder.castView(view, R.id.iv_group2, "field 'ivGroup2'");
    view = finder.findRequiredView(source, R.id.tv_group2, "field 'tvGroup2'");
    target.tvGroup2 = finder.castView(view, R.id.tv_group2, "field 'tvGroup2'");
    view = finder.findRequiredView(source, R.id.ll_currentgroup, "field 'llCurrentgroup'");
    target.llCurrentgroup = finder.castView(view, R.id.ll_currentgroup, "field 'llCurrentgroup'");
    view = finder.findRequiredView(source, R.id.tv_history_count, "field 'tvHistoryCount'");
    target.tvHistoryCount = finder.castView(view, R.id.tv_history_count, "field 'tvHistoryCount'");
    view = finder.findRequiredView(source, R.id.tv_less, "field 'tvLess'");
    target.tvLess = finder.castView(view, R.id.tv_less, "field 'tvLess'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.ll_history_group, "field 'llHistoryGroup'");
    target.llHistoryGroup = finder.castView(view, R.id.ll_history_group, "field 'llHistoryGroup'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    // The go-group view is only looked up to attach a listener; it is not stored in any field,
    // which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_go_group, "method 'goGroup'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been dispatched, so goGroup is not run twice from one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.goGroup();
      }
    });
  }

  /**
   * Nulls the fifteen field references set in bind; the click listener stays attached to its view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvCurrentGroupno = null;
    target.ivGroupMaster = null;
    target.tvGroupMaster = null;
    target.ivGroupNormal = null;
    target.tvGroupNormal = null;
    target.ivGroup2 = null;
    target.tvGroup2 = null;
    target.llCurrentgroup = null;
    target.tvHistoryCount = null;
    target.tvLess = null;
    target.llHistory = null;
    target.llHistoryGroup = null;
    target.llHasdata = null;
    target.llNodata = null;
  }
}
