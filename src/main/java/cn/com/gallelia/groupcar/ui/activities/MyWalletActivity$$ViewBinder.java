/*
 * Binds MyWalletActivity's title and four amount views (balance, income, withdrawn and unpaid) to
 * its fields. It then attaches debouncing click listeners to five controls: the trade row, the
 * paid and unpaid reward rows, the withdraw control and the withdraw-record row. Each lookup uses
 * findRequiredView, so a missing id fails the whole bind at once rather than leaving a null field.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class MyWalletActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_withdrawn, "field 'tvWithdrawn'");
    target.tvWithdrawn = finder.castView(view, R.id.tv_withdrawn, "field 'tvWithdrawn'");
    view = finder.findRequiredView(source, R.id.tv_unpaid, "field 'tvUnpaid'");
    target.tvUnpaid = finder.castView(view, R.id.tv_unpaid, "field 'tvUnpaid'");
    // The five clickable controls are looked up only for their listeners. They get no fields, so
    // unbind never touches them.
    view = finder.findRequiredView(source, R.id.rl_trade, "method 'trades'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trades();
      }
    });
    // Paid and unpaid rewards are separate rows and call separate methods.
    view = finder.findRequiredView(source, R.id.rl_reward_paid, "method 'paidRewards'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paidRewards();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reward_unpaid, "method 'unpaidRewards'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unpaidRewards();
      }
    });
    // The same local view variable is reassigned for each lookup; each listener captures only the
    // target, not the view.
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'withdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_withdrawrecord, "method 'withdrawRecords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawRecords();
      }
    });
  }

  /**
   * Clears the five view fields; the listeners, which hold the target, stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvBalance = null;
    target.tvIncome = null;
    target.tvWithdrawn = null;
    target.tvUnpaid = null;
  }
}
