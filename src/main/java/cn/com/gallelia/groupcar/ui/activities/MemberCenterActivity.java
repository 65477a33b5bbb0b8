/*
 * Shows the member's profile and routes edits. onResume reads the stored member and asks
 * MemberInfoPresenter for fresh data, and showMember stores the answer and fills the views. A
 * photo change takes three steps: camera capture into a temp file, compression and upload through
 * UploadPresenter, then UploadView.showUploadUrl hands the URL to MemberInfoPresenter. showResult
 * then posts FlagBox(true) and reloads the member. Nickname and phone are edited on their own
 * screens, and coming back from them reloads the data.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.presenter.MemberInfoPresenter;
import cn.com.gallelia.groupcar.presenter.UploadPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.FileUtils;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.ActionView;
import cn.com.gallelia.groupcar.view.MemberDataView;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

/**
 * The member's own data: photo, nickname, phone and real-name state, each opening its editor.
 */
public class MemberCenterActivity extends BaseActivity implements MemberDataView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.riv_head)
    ImageView rivHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Set in onResume from preferences and replaced by each showMember. The click handlers and
     * UploadView read it, so they rely on onResume having found a stored member.
     */
    private MemberBean member;
    /**
     * Holds the capture target between takePhoto and onActivityResult.
     */
    private File photoFile;
    /**
     * A second presenter with its own view, so upload answers go to UploadView rather than to this
     * activity's MemberDataView methods.
     */
    private UploadPresenter uploadPresenter;

    @Override
    protected BasePresenter createPresenter() {
        return new MemberInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membercenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("个人资料");
        // Built here with an UploadView that forwards loading state and messages back to this
        // activity.
        uploadPresenter = new UploadPresenter(new UploadView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from the nickname, phone or verify screens
        // refreshes the data.
        member = SpUtils.getObject("member", MemberBean.class);
        if (member != null) ((MemberInfoPresenter) presenter).loadMemberInfo(member.getMemberNo());
    }

    @OnClick(R.id.rl_head)
    void takePhoto() {
        // A new temp path on each tap; the capture intent is given this file as its target.
        photoFile = new File(FileUtils.createTempFilePath());
        // Request code 1 is matched again in onActivityResult.
        startActivityForResult(FileUtils.captureIntent(this, photoFile), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload runs when request code 1 returns and the file exists, whatever resultCode
        // says. A capture that wrote nothing is skipped.
        if (requestCode == 1 && photoFile != null && photoFile.exists()) {
            try {
                // Compresses the file at its path. On IOException the stack trace is printed and
                // the file is uploaded as it stands.
                FileUtils.compressImage(photoFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadPresenter.uploadPhoto(photoFile);
        }
    }

    @OnClick(R.id.rl_name)
    void editNickname() {
        Intent intent = new Intent(this, UpdateNicknameActivity.class);
        intent.putExtra("nickname", member.getMemberNick());
        startActivity(intent);
    }

    @OnClick(R.id.rl_phone)
    void editPhone() {
        Intent intent = new Intent(this, UpdateMobileActivity.class);
        intent.putExtra("mobile", member.getMobilePhone());
        startActivity(intent);
    }

    @OnClick(R.id.rl_verify)
    void verify() {
        // approveStatus "1" opens VerifyCompleteActivity; any other value, null included, opens
        // VerifyNameActivity.
        startActivity(new Intent(this, "1".equals(member.getApproveStatus()) ? VerifyCompleteActivity.class : VerifyNameActivity.class));
    }

    @Override
    public void showMember(MemberBean memberBean) {
        member = memberBean;
        // Stored again so preferences hold the latest server data for the next onResume.
        SpUtils.putObject("member", memberBean);
        // An empty or null nickname shows the prompt text instead.
        tvNickname.setText(TextUtils.isEmpty(memberBean.getMemberNick()) ? "起个昵称吧" : memberBean.getMemberNick());
        tvPhone.setText(memberBean.getMobilePhone());
        // head_default shows while loading and when loading fails; the loaded image passes through
        // CircleTransformation before it reaches rivHead.
        Glide.with(this).load(memberBean.getMemberPhotoUrl()).placeholder(R.mipmap.head_default).error(R.mipmap.head_default)
                .transform(new CircleTransformation(this)).into(rivHead);
    }

    @Override
    public void showResult(Object data) {
        // Posts the same FlagBox(true) event as a login, then reloads the member so the views show
        // the saved change.
        RxBus.getInstance().post(new FlagBox(true));
        showToast("提交成功");
        ((MemberInfoPresenter) presenter).loadMemberInfo(member.getMemberNo());
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    /** The upload's answers: UploadPresenter hands the uploaded file's URL to showUploadUrl. */
    private class UploadView implements ActionView {
        /**
         * Left empty, since the upload's result arrives through showUploadUrl instead.
         */
        @Override
        public void showResult(Object data) {
        }

        /**
         * Second half of the photo change: the uploaded URL is sent with the member number, and
         * its success arrives in the activity's showResult.
         */
        @Override
        public void showUploadUrl(String url) {
            ((MemberInfoPresenter) presenter).uploadPhoto(member.getMemberNo(), url);
        }

        @Override
        public void showNotice(String msg) {
            showToast(msg);
        }

        @Override
        public void showWarning(String msg) {
            showToast(msg);
        }

        @Override
        public void showLoading() {
            MemberCenterActivity.this.showLoading();
        }

        @Override
        public void hideLoading() {
            MemberCenterActivity.this.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The upload presenter was created here, apart from createPresenter, so it is cleared here
        // as well.
        uploadPresenter.clearData();
    }
}
