/*
 * Binds the title text and the image view of a help screen to their HelpActivity fields by
 * resource id, and clears both fields on unbind.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

/**
 * Declares no click bindings; only the two views are looked up.
 */
public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.div, "field 'div'");
    target.div = finder.castView(view, R.id.div, "field 'div'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.div = null;
  }
}
