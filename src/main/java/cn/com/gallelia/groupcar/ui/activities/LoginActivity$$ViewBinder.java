/*
 * Binds LoginActivity's views and click handlers by resource id. Each required view is looked up
 * and cast into the activity's field, and the send-code and login taps are wrapped in debouncing
 * listeners that call the activity's methods. unbind clears only the four field references; the
 * listeners stay on their views.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class LoginActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_verifycode, "field 'etVerifycode'");
    target.etVerifycode = finder.castView(view, R.id.et_verifycode, "field 'etVerifycode'");
    // One lookup serves both the field and the click handler, so the same send-code view gets
    // both.
    view = finder.findRequiredView(source, R.id.tv_sendcode, "field 'tvSendcode' and method 'sendCode'");
    target.tvSendcode = finder.castView(view, R.id.tv_sendcode, "field 'tvSendcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    // The login control is found only to attach its handler. It has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_login, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.etPhone = null;
    target.etVerifycode = null;
    target.tvSendcode = null;
  }
}
