/*
 * Lets a member withdraw their full available balance to an account entered as an email address or
 * mobile number. On each resume it asks WithdrawPresenter for the member's withdrawal details, and
 * showRecord stores and displays them. commit checks the account, then the balance, then the
 * approval status before it confirms and sends the request. showResult closes the screen after a
 * successful submission, while errors and notices only show a toast.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.WithdrawPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.WithdrawDetailView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.WithdrawRecordBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

import com.blankj.utilcode.util.RegexUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class WithdrawActivity extends BaseActivity implements WithdrawDetailView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv0)
    TextView tv0;
    @Bind(R.id.tv_withdrawall)
    TextView tvWithdrawall;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.tv_allamount)
    TextView tvAllamount;
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.tv_allmoney)
    TextView tvAllmoney;

    private MemberBean        member;
    /**
     * Latest details from showRecord; it stays null until the first load returns, and commit
     * treats null as having no balance.
     */
    private WithdrawRecordBean record;
    /**
     * Trimmed account text read in commit and passed to requestWithdraw.
     */
    private String            account;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected WithdrawPresenter newPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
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
        tvTitle.setText("提现");
        member = SpUtils.getObject("member", MemberBean.class);
    }

    @Override
    protected void onResume() {
        // The details reload on every resume, so coming back from VerifyNameActivity refreshes the
        // balance and approval status.
        super.onResume();
        ((WithdrawPresenter) presenter).loadWithdrawDetail(member.getMemberNo());
    }

    @Override
    public void showRecord(WithdrawRecordBean withdrawRecord) {
        record = withdrawRecord;
        // With transferAmount 50.5 this label shows ￥50.5, and tvAllmoney gets the same number
        // without the currency sign.
        tvAllamount.setText("可提现余额￥" + withdrawRecord.getTransferAmount());
        // The pending line appears only when transferRecordAmount is above zero: 20.0 shows one
        // withdrawal of 20.0 in progress, and 0.0 hides the line.
        if (withdrawRecord.getTransferRecordAmount() > 0.0) {
            tvRecord.setVisibility(View.VISIBLE);
            tvRecord.setText("您当前有1笔提现（" + withdrawRecord.getTransferRecordAmount() + "），平台处理中~");
        } else {
            tvRecord.setVisibility(View.GONE);
        }
        tvAllmoney.setText("" + withdrawRecord.getTransferAmount());
    }

    @Override
    public void showResult(Object result) {
        showToast("提交申请成功");
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showNotice(String noticeMsg) {
        showToast(noticeMsg);
    }

    @OnClick(R.id.tv_commit)
    void commit() {
        account = etAccount.getText().toString().trim();
        // The account must pass RegexUtils.isEmail or isMobileSimple; anything else, including an
        // empty field, gets the toast asking for a correct account.
        if(RegexUtils.isEmail(account)||RegexUtils.isMobileSimple(account)){
            // Missing details, a zero amount or a negative amount all count as nothing to
            // withdraw.
            if (record == null || record.getTransferAmount() <= 0.0) {
                showToast("暂无可提现余额");
            } else {
                // Only approveStatus "1" reaches the withdrawal confirmation; any other value,
                // including null, offers to open VerifyNameActivity instead.
                if("1".equals(record.getApproveStatus())){
                    StyledDialog.buildIosAlert("", "确定提现吗?"
                            , new MyDialogListener() {
                                // Confirming requests the full transferAmount from record, to the
                                // account read at the top of commit.
                                @Override
                                public void onFirst() {
                                    ((WithdrawPresenter)presenter).requestWithdraw(member.getMemberNo(),record.getTransferAmount(),"1",account);
                                }
                                // The second button makes no call.
                                @Override
                                public void onSecond() {
                                }
                            }).show();
                }else{
                    StyledDialog.buildIosAlert("", "请先认证您的账号"
                            , new MyDialogListener() {
                                @Override
                                public void onFirst() {startActivity(new Intent(WithdrawActivity.this,VerifyNameActivity.class));}
                                @Override
                                public void onSecond() {
                                }
                            }).show();
                }
            }
        }else{
            showToast("请输入正确的退款账户");
        }
    }
}
