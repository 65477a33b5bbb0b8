/*
 * Binds MemberCenterActivity's title, head image, nickname and phone views to its fields. It also
 * attaches debouncing click listeners to four rows, which call takePhoto, editNickname, editPhone
 * and verify. The rows are found only for their listeners and have no fields, so unbind clears
 * just the four view references.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class MemberCenterActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.MemberCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The view is cast to the field's type, an ImageView in the activity, so a layout view of
    // another type fails the bind here.
    view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
    target.rivHead = finder.castView(view, R.id.riv_head, "field 'rivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // Tapping anywhere on the head row, not only the image, starts the photo capture.
    view = finder.findRequiredView(source, R.id.rl_head, "method 'takePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "method 'editNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNickname();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "method 'editPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhone();
      }
    });
    // The verify row's handler picks one of two screens in the activity, depending on the member's
    // approval state.
    view = finder.findRequiredView(source, R.id.rl_verify, "method 'verify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rivHead = null;
    target.tvNickname = null;
    target.tvPhone = null;
  }
}
