/*
 * Copies views from the fragment's inflated layout into its package-private view fields and wires
 * two click handlers back to its methods. bind looks up each id in the source through the Finder,
 * casts the view to the field's type and assigns it. unbind later clears the same seventeen
 * fields, so they are non-null only between the two calls.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

/**
 * The bound T extends FragmentGroup lets the binder write the fragment's fields directly, which
 * works because it sits in the same package and those fields have no access modifier.
 */
public class FragmentGroup$$ViewBinder<T extends FragmentGroup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view is stored in its field, and given its
    // listener, before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from the source, so a layout that drops any of
    // these ids makes bind fail instead of leaving a null field; the string only feeds that error
    // message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_go_login, "field 'tvGoLogin' and method 'goLogin'");
    target.tvGoLogin = finder.castView(view, R.id.tv_go_login, "field 'tvGoLogin'");
    // The debouncing listener ignores further taps until it re-enables clicking, so a quick double
    // tap starts the login screen once; it calls back through the final target captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nologin, "field 'llNologin'");
    target.llNologin = finder.castView(view, R.id.ll_nologin, "field 'llNologin'");
    // Same pattern as the login button: one lookup serves both the field and the click handler,
    // which is why the message names both.
    view = finder.findRequiredView(source, R.id.tv_go_group, "field 'tvGoGroup' and method 'goGroup'");
    target.tvGoGroup = finder.castView(view, R.id.tv_go_group, "field 'tvGoGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGroup();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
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
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.ll_history_group, "field 'llHistoryGroup'");
    target.llHistoryGroup = finder.castView(view, R.id.ll_history_group, "field 'llHistoryGroup'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind are not removed.
   */
  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the views it bound, so they are not
    // held for as long as the fragment instance lives.
    target.tvTitle = null;
    target.tvGoLogin = null;
    target.llNologin = null;
    target.tvGoGroup = null;
    target.llNodata = null;
    target.tvCurrentGroupno = null;
    target.ivGroupMaster = null;
    target.tvGroupMaster = null;
    target.ivGroupNormal = null;
    target.tvGroupNormal = null;
    target.ivGroup2 = null;
    target.tvGroup2 = null;
    target.llCurrentgroup = null;
    target.tvHistoryCount = null;
    target.llHistory = null;
    target.llHistoryGroup = null;
    target.llHasdata = null;
  }
}
