/*
 * Connects the deposit screen's layout to a DepositActivity. bind looks up eight required views by
 * id and casts each into the matching target field. It also attaches a debounced click listener to
 * five of them, and each listener calls one target method: clear, diy, alipay, wechat or commit.
 * unbind sets all eight fields back to null.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class DepositActivity$$ViewBinder<T extends DepositActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners capture it. Each description string names the
   * field (and method) in the failure reported when a required view is missing or has the wrong
   * type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    // DebouncingOnClickListener drops clicks that arrive while one is still being handled, so a
    // quick double tap runs clear() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clear();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_diy, "field 'tvDiy' and method 'diy'");
    target.tvDiy = finder.castView(view, R.id.tv_diy, "field 'tvDiy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.diy();
      }
    });
    // ivAlipay is stored but gets no listener of its own. Taps are taken by the enclosing llAlipay
    // row, and the same holds for ivWechat and llWechat.
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'alipay'");
    target.llAlipay = finder.castView(view, R.id.ll_alipay, "field 'llAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat'");
    target.ivWechat = finder.castView(view, R.id.iv_wechat, "field 'ivWechat'");
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'wechat'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.wechat();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * Only the field references are dropped here. The listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.etContent = null;
    target.ivClear = null;
    target.tvDiy = null;
    target.ivAlipay = null;
    target.llAlipay = null;
    target.ivWechat = null;
    target.llWechat = null;
    target.tvCommit = null;
  }
}
