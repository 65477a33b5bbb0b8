/*
 * Wires VerifyNameActivity's seven bound views through ButterKnife and attaches click handlers to
 * two of them: the card image calls goCard and the commit text calls commit. bind must run before
 * any of these fields is read or either click can reach the activity. unbind nulls the fields but
 * does not remove the click listeners from the views.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class VerifyNameActivity$$ViewBinder<T extends VerifyNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_sex, "field 'etSex'");
    target.etSex = finder.castView(view, R.id.et_sex, "field 'etSex'");
    view = finder.findRequiredView(source, R.id.et_id, "field 'etId'");
    target.etId = finder.castView(view, R.id.et_id, "field 'etId'");
    // The description names both the field and the goCard method, because a missing view breaks
    // both bindings at once.
    view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'goCard'");
    target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous click has been
    // handled, so a rapid double tap does not call goCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCard();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_issue, "field 'tvIssue'");
    target.tvIssue = finder.castView(view, R.id.tv_issue, "field 'tvIssue'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etName = null;
    target.etSex = null;
    target.etId = null;
    target.ivCard = null;
    target.tvIssue = null;
    target.tvCommit = null;
  }
}
