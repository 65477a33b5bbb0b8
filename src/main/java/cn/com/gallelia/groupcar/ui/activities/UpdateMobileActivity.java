/*
 * Two-step phone-number change: the first panel shows the current number passed in the "mobile"
 * extra, and commit swaps it for a panel where the new number is entered. sendCode checks the new
 * number and asks MobilePhonePresenter for an SMS code, and showResult starts a 60-second
 * countdown on the send button. commitFinal checks the number and the code and submits the change,
 * and showSecondResult broadcasts a FlagBox on RxBus and closes the screen.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.presenter.MobilePhonePresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SendCodeTimer;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.PairResultView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

import com.blankj.utilcode.util.RegexUtils;

public class UpdateMobileActivity extends BaseActivity implements PairResultView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_oldphone)
    TextView tvOldphone;
    @Bind(R.id.et_verifycode)
    EditText etVerifycode;
    @Bind(R.id.tv_sendcode)
    TextView tvSendcode;
    @Bind(R.id.ll_0)
    LinearLayout ll0;
    @Bind(R.id.et_newphone)
    EditText etNewphone;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tv_oldphone2)
    TextView tvOldphone2;
    @Bind(R.id.tv_commit2)
    TextView tvCommit2;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Current number from the "mobile" intent extra, shown in both panels.
     */
    private String mobile;
    private MemberBean member;
    /**
     * Trimmed inputs read at click time, not kept in sync with the fields.
     */
    private String newPhone,verifyCode;
    private boolean codeSent=false;
    /**
     * Created in initView and cancelled in onDestroy so it stops once the screen is gone.
     */
    private SendCodeTimer countDownTimer;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MobilePhonePresenter newPresenter(){
        return new MobilePhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatemobile;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        member = SpUtils.getObject("member", MemberBean.class);
        tvTitle.setText("更换手机号");
        mobile = getIntent().getStringExtra("mobile");
        // 60 s countdown, ticking every second
        countDownTimer = new SendCodeTimer(60000L,1000L,tvSendcode);
        tvOldphone.setText(mobile);
        tvOldphone2.setText(mobile);
    }

    // switch from the first step to the new-number step
    @OnClick(R.id.tv_commit)
    void commit(){
        // Only visibility changes; nothing is validated or sent at this step.
        ll0.setVisibility(View.GONE);
        ll1.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_commit2)
    void commitFinal(){
        newPhone = etNewphone.getText().toString().trim();
        verifyCode = etVerifycode.getText().toString().trim();

        // The number is checked before the code, so when both are invalid only the phone-number
        // toast appears.
        if(!RegexUtils.isMobileSimple(newPhone)){
            showToast("请输入正确手机号");
            return;
        }

        if(TextUtils.isEmpty(verifyCode)){
            showToast("请输入验证码");
            return;
        }
        ((MobilePhonePresenter)presenter).updatePhone(member.getMemberNo(), newPhone, verifyCode);
    }

    @OnClick(R.id.tv_sendcode)
    void sendCode(){
        // The code goes to the number typed in the new-number field, so it is reread here rather
        // than taken from an earlier value.
        newPhone = etNewphone.getText().toString().trim();
        if(!RegexUtils.isMobileSimple(newPhone)){
            showToast("请输入正确手机号");
            return;
        }
        ((MobilePhonePresenter)presenter).sendSmsCode(newPhone);
    }

    @Override
    public void showResult(Object obj) {
        showToast("发送成功");
        // The countdown starts only after the presenter reports success; showError does not start
        // it.
        countDownTimer.start();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showSecondResult(Object obj) {
        // Posts FlagBox(true) before finishing, so subscribers hear of the change.
        RxBus.getInstance().post(new FlagBox(true));
        showToast("更换成功");
        finish();
    }

    @Override
    public void showSecondError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null) countDownTimer.cancel();
    }
}
