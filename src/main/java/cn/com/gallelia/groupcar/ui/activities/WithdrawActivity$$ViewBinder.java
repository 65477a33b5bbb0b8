/*
 * Binds WithdrawActivity's eight views through ButterKnife and makes the commit view call commit
 * when clicked. Each view is found with findRequiredView and cast to its field's type. A missing
 * or wrongly typed id fails with a message that names the field. unbind nulls all eight fields but
 * does not remove the click listener.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv0, "field 'tv0'");
    target.tv0 = finder.castView(view, R.id.tv0, "field 'tv0'");
    view = finder.findRequiredView(source, R.id.tv_withdrawall, "field 'tvWithdrawall'");
    target.tvWithdrawall = finder.castView(view, R.id.tv_withdrawall, "field 'tvWithdrawall'");
    // This description names both the field and the commit method, because the same view carries
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // The debouncing listener ignores a second tap that comes before the first click is handled,
    // so a quick double tap runs commit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.tv_allamount, "field 'tvAllamount'");
    target.tvAllamount = finder.castView(view, R.id.tv_allamount, "field 'tvAllamount'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.tv_allmoney, "field 'tvAllmoney'");
    target.tvAllmoney = finder.castView(view, R.id.tv_allmoney, "field 'tvAllmoney'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tv0 = null;
    target.tvWithdrawall = null;
    target.tvCommit = null;
    target.etAccount = null;
    target.tvAllamount = null;
    target.tvRecord = null;
    target.tvAllmoney = null;
  }
}
