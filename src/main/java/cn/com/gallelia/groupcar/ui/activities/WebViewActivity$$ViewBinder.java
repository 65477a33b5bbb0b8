/*
 * Binds WebViewActivity's title text and web view with ButterKnife and fails with the field's name
 * if either id is missing or has the wrong view type. unbind nulls both fields.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.mWebView = null;
  }
}
