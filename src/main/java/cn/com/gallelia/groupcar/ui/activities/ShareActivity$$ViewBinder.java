/*
 * Connects ShareActivity's two annotated fields to views found in the given source and routes
 * clicks on the div view to showShare; unbind clears both fields again.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class ShareActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One description string covers both the field and the click binding; findRequiredView fails
    // with this text if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.div, "field 'div' and method 'showShare'");
    target.div = finder.castView(view, R.id.div, "field 'div'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.div = null;
  }
}
