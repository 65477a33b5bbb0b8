/*
 * Binds BusInviteListActivity's title, refresh layout, list and multi-state view, and adds no
 * click handlers. The list field is bound from R.id.rcv and the state view from
 * R.id.multiStateView, so field names and ids differ.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class BusInviteListActivity$$ViewBinder<T extends BusInviteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.trl, "field 'trl'");
    target.trl = finder.castView(view, R.id.trl, "field 'trl'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.rcv, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'");
    target.mMultiStateView = finder.castView(view, R.id.multiStateView, "field 'mMultiStateView'");
  }

  /**
   * Clears all four fields so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.trl = null;
    target.recyclerview = null;
    target.mMultiStateView = null;
  }
}
