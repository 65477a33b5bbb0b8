/*
 * Looks up the four views TradeListActivity uses by id in the given source, casts each to its
 * field type, and unbind sets all four back to null.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class TradeListActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.TradeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.trl, "field 'trl'");
    target.trl = finder.castView(view, R.id.trl, "field 'trl'");
    // The rcv id is bound to the field named recyclerview, and the description quotes that field
    // name in the error findRequiredView raises when the view is missing.
    view = finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.rcv, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'");
    target.mMultiStateView = finder.castView(view, R.id.multiStateView, "field 'mMultiStateView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.trl = null;
    target.recyclerview = null;
    target.mMultiStateView = null;
  }
}
