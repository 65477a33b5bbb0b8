/*
 * Copies the four widget fields of WithdrawRecordActivity from the views with matching ids in the
 * source, and nulls them again on unbind.
 */
package cn.com.gallelia.groupcar.ui.activities;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class WithdrawRecordActivity$$ViewBinder<T extends WithdrawRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when the id is absent from the layout, and
    // castView converts the found view to the field's declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.trl = finder.castView(finder.findRequiredView(source, R.id.trl, "field 'trl'"), R.id.trl, "field 'trl'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'"), R.id.rcv, "field 'recyclerview'");
    target.mMultiStateView = finder.castView(finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'"), R.id.multiStateView, "field 'mMultiStateView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.trl = null;
    target.recyclerview = null;
    target.mMultiStateView = null;
  }
}
