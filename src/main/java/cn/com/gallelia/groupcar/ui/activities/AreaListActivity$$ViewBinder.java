/*
 * Binds AreaListActivity's title, its current-city label and the container that holds the province
 * blocks. A click on the current-city label is routed to currentCity() through
 * DebouncingOnClickListener, which ButterKnife uses to drop rapid repeat clicks.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class AreaListActivity$$ViewBinder<T extends AreaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_currentCity, "field 'tvCurrentCity' and method 'currentCity'");
    target.tvCurrentCity = finder.castView(view, R.id.tv_currentCity, "field 'tvCurrentCity'");
    // The listener goes on the same view just cast into tvCurrentCity, so the field and the click
    // target are one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentCity();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCurrentCity = null;
    target.llContent = null;
  }
}
