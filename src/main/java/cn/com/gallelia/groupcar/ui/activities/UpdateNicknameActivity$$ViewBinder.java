/*
 * Binds UpdateNicknameActivity's title, right title, nickname input and clear icon from the given
 * source, and sends clear-icon taps to clear through a debounced listener. A missing id makes
 * findRequiredView fail with the quoted field description, and unbind nulls all four fields.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class UpdateNicknameActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.UpdateNicknameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    // One lookup serves both the ivClear field and the clear handler, as its description says.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the activity no longer holds its views.
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.etNickname = null;
    target.ivClear = null;
  }
}
