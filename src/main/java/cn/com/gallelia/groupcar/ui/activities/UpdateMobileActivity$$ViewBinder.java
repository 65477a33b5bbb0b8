/*
 * Fills UpdateMobileActivity's eleven view fields from the given source and attaches three click
 * handlers, sending taps on tv_sendcode, tv_commit and tv_commit2 to sendCode, commit and
 * commitFinal. Each view is fetched with findRequiredView, whose description names the field and
 * any method for its failure message, then cast to the field's type. unbind nulls the same eleven
 * fields.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class UpdateMobileActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.UpdateMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_oldphone, "field 'tvOldphone'");
    target.tvOldphone = finder.castView(view, R.id.tv_oldphone, "field 'tvOldphone'");
    view = finder.findRequiredView(source, R.id.et_verifycode, "field 'etVerifycode'");
    target.etVerifycode = finder.castView(view, R.id.et_verifycode, "field 'etVerifycode'");
    view = finder.findRequiredView(source, R.id.tv_sendcode, "field 'tvSendcode' and method 'sendCode'");
    target.tvSendcode = finder.castView(view, R.id.tv_sendcode, "field 'tvSendcode'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    // ll0 and ll1 are the two step containers that the activity swaps in commit.
    view = finder.findRequiredView(source, R.id.ll_0, "field 'll0'");
    target.ll0 = finder.castView(view, R.id.ll_0, "field 'll0'");
    view = finder.findRequiredView(source, R.id.tv_oldphone2, "field 'tvOldphone2'");
    target.tvOldphone2 = finder.castView(view, R.id.tv_oldphone2, "field 'tvOldphone2'");
    view = finder.findRequiredView(source, R.id.et_newphone, "field 'etNewphone'");
    target.etNewphone = finder.castView(view, R.id.et_newphone, "field 'etNewphone'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // tv_commit only switches panels; the server request comes from tv_commit2 below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit2, "field 'tvCommit2' and method 'commitFinal'");
    target.tvCommit2 = finder.castView(view, R.id.tv_commit2, "field 'tvCommit2'");
    // The final submit is debounced the same way, so one burst of taps yields one update call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitFinal();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields drops the activity's references to its views.
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.tvOldphone = null;
    target.etVerifycode = null;
    target.tvSendcode = null;
    target.ll0 = null;
    target.tvOldphone2 = null;
    target.etNewphone = null;
    target.ll1 = null;
    target.tvCommit = null;
    target.tvCommit2 = null;
  }
}
