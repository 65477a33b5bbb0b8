/*
 * Shows the signed-in member's wallet and opens the screens behind it. On every resume it reads
 * the member saved under "member" and asks WalletPresenter for that member number's wallet; the
 * presenter answers through showWallet or showError. Because the load sits in onResume, coming
 * back from any screen opened here fetches the totals again. Each clickable row only starts
 * another activity; the two reward rows share RewardListActivity and differ only in the extras
 * they pass.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.WalletBean;
import cn.com.gallelia.groupcar.presenter.WalletPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.WalletView;

/**
 * The member's balance and totals, with the trade, reward and withdrawal screens.
 */
public class MyWalletActivity extends BaseActivity implements WalletView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_withdrawn)
    TextView tvWithdrawn;
    @Bind(R.id.tv_unpaid)
    TextView tvUnpaid;

    @Override
    protected BasePresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // Binding must happen before initView or any callback touches the @Bind fields, or tvTitle
        // and the total views are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        // With no saved member no request is made and the totals keep whatever the layout shows.
        if (member != null) ((WalletPresenter) presenter).loadWallet(member.getMemberNo());
    }

    @OnClick(R.id.rl_trade)
    void trades() {
        startActivity(new Intent(this, TradeListActivity.class));
    }

    @OnClick(R.id.rl_reward_paid)
    void paidRewards() {
        rewards("已到账奖励", "1");
    }

    @OnClick(R.id.rl_reward_unpaid)
    void unpaidRewards() {
        rewards("未到账奖励", "2");
    }

    /**
     * RewardListActivity gets its screen title and a type code: "1" from the paid row, "2" from
     * the unpaid row.
     */
    private void rewards(String title, String type) {
        Intent intent = new Intent(this, RewardListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @OnClick(R.id.tv_withdraw)
    void withdraw() {
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    @OnClick(R.id.rl_withdrawrecord)
    void withdrawRecords() {
        startActivity(new Intent(this, WithdrawRecordActivity.class));
    }

    @Override
    public void showWallet(WalletBean wallet) {
        // The balance is the bare number, while the three totals below each get a label in front.
        tvBalance.setText(String.valueOf(wallet.getMemberBalance()));
        tvIncome.setText("累计收入：" + wallet.getTotalIncome());
        tvWithdrawn.setText("已提现：" + wallet.getTotalWithdrawalAmount());
        tvUnpaid.setText("未到账：" + wallet.getTotalUnpaidAmount());
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
