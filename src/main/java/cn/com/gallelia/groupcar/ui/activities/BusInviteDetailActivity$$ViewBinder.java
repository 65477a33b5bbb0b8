/*
 * Binds BusInviteDetailActivity's title, its two tab labels and its pager. A click on tvBuyYes
 * calls yes() and a click on tvBuyNo calls no(), each through a debouncing listener that
 * ButterKnife uses to ignore rapid repeat clicks.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class BusInviteDetailActivity$$ViewBinder<T extends BusInviteDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_buy_yes, "field 'tvBuyYes' and method 'yes'");
    // The cast target comes from the field's declared type, so tvBuyYes receives a TextView; the
    // listener attached below sits on that same view.
    target.tvBuyYes = finder.castView(view, R.id.tv_buy_yes, "field 'tvBuyYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_no, "field 'tvBuyNo' and method 'no'");
    target.tvBuyNo = finder.castView(view, R.id.tv_buy_no, "field 'tvBuyNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    // The view is cast to the field's type, NoScrollViewPager, so the layout must declare that
    // class for this id.
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clears all four fields; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvBuyYes = null;
    target.tvBuyNo = null;
    target.viewpager = null;
  }
}
