/*
 * Copies the fragment's refresh layout, list and state-view fields from the views with matching
 * ids in the source, failing with the field name if any id is absent, and nulls all three on
 * unbind.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class BusInviteDetailFragment$$ViewBinder<T extends BusInviteDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.trl = finder.castView(finder.findRequiredView(source, R.id.trl, "field 'trl'"), R.id.trl, "field 'trl'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'"), R.id.rcv, "field 'recyclerview'");
    target.mMultiStateView = finder.castView(finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'"), R.id.multiStateView, "field 'mMultiStateView'");
  }

  @Override
  public void unbind(T target) {
    target.trl = null;
    target.recyclerview = null;
    target.mMultiStateView = null;
  }
}
