/*
 * Logs in by phone number and SMS code through LoginPresenter, which answers through the
 * MemberInfoView methods. Sending a code checks the number first; a reported success arrives in
 * showResult, which starts a 60-second countdown on the send button. Logging in checks the number
 * and the code. On success, showMember stores the member in preferences and MyApplication, posts
 * FlagBox(true) on RxBus and closes the screen.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.presenter.LoginPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SendCodeTimer;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.MemberInfoView;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Logs in (or registers) with the phone number and an SMS code; a new number makes a new member.
 */
public class LoginActivity extends BaseActivity implements MemberInfoView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_verifycode)
    EditText etVerifycode;
    @Bind(R.id.tv_sendcode)
    TextView tvSendcode;
    /**
     * Built in initView and cancelled in onDestroy, so no countdown outlives the screen.
     */
    private SendCodeTimer countDownTimer;

    @Override
    protected BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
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
        tvTitle.setText("登录");
        // 60000 ms in total with a tick every 1000 ms, which gives sixty one-second steps shown on
        // the send button.
        countDownTimer = new SendCodeTimer(60000L, 1000L, tvSendcode);
    }

    @OnClick(R.id.tv_sendcode)
    void sendCode() {
        String phone = etPhone.getText().toString().trim();
        // Checks only the format of the trimmed number. An empty field fails this check too, so no
        // request goes out.
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确手机号");
            return;
        }
        ((LoginPresenter) presenter).sendSmsCode(phone);
    }

    @OnClick(R.id.tv_login)
    void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerifycode.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确手机号");
            return;
        }
        // Only emptiness is checked here; the code's length and content are left to the presenter
        // call.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        ((LoginPresenter) presenter).register(phone, code);
    }

    @Override
    public void showResult(Object data) {
        showToast("发送成功");
        // The countdown starts only after the presenter reports the code as sent, not on the tap
        // itself.
        countDownTimer.start();
    }

    @Override
    public void showMember(MemberBean member) {
        // Persisted first, so screens that read "member" from preferences see the new member. It
        // is then mirrored into the static fields used across the app.
        SpUtils.putObject("member", member);
        SpUtils.putBoolean("isLogin", true);
        MyApplication.member = member;
        MyApplication.memberNo = member.getMemberNo();
        // Posts the same FlagBox(true) event that MemberCenterActivity posts after a successful
        // profile change.
        RxBus.getInstance().post(new FlagBox(true));
        showToast("登录成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the timer was never built.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
