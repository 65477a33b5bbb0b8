/*
 * Robolectric tests of the wallet screens reached from tab 3 of the main screen: totals, trade and
 * reward lists, withdrawal with its checks and records, failure to load, the verification step and
 * deposits through the payment app. Most tests start from wallet(), which logs in M0001, and check
 * both the screens and the member's balance as the server holds it. The payment app's answer is a
 * static setting, so it is reset after every test.
 */
package cn.com.gallelia.groupcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.gallelia.groupcar.ui.activities.DepositActivity;
import cn.com.gallelia.groupcar.ui.activities.DepositListActivity;
import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.MyWalletActivity;
import cn.com.gallelia.groupcar.ui.activities.RewardListActivity;
import cn.com.gallelia.groupcar.ui.activities.TradeListActivity;
import cn.com.gallelia.groupcar.ui.activities.VerifyNameActivity;
import cn.com.gallelia.groupcar.ui.activities.WithdrawActivity;
import cn.com.gallelia.groupcar.ui.activities.WithdrawRecordActivity;

import com.google.gson.JsonParser;
import com.kennyc.view.MultiStateView;

import org.junit.After;
import org.junit.Test;

import payment.PaymentApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    /**
     * Resets the payment app to answer unpaid, so a test that sets it to paid does not change the
     * tests after it.
     */
    @After
    public void unpaid() {
        PaymentApp.answerPaid(false);
    }

    /**
     * Logs in M0001, opens main and taps the wallet row on tab 3; the returned activity stays
     * open, so later taps on it still fire intents.
     */
    private MyWalletActivity wallet() throws Exception {
        loggedIn("M0001");
        MainActivity main = openMain();
        click(tab(main, 3).findViewById(R.id.rl_wallet));
        return start(MyWalletActivity.class, next(main));
    }

    @Test
    public void walletShowsTotalsTradesAndRewards() throws Exception {
        MyWalletActivity wallet = wallet();
        // The balance is shown as a bare number; income, withdrawn and unpaid amounts carry their
        // labels.
        assertEquals("1250.5", text(wallet, R.id.tv_balance));
        assertEquals("累计收入：860.0", text(wallet, R.id.tv_income));
        assertEquals("已提现：100.0", text(wallet, R.id.tv_withdrawn));
        assertEquals("未到账：420.0", text(wallet, R.id.tv_unpaid));

        click(wallet.findViewById(R.id.rl_trade));
        TradeListActivity trades = start(TradeListActivity.class, next(wallet));
        RecyclerView list = (RecyclerView) trades.findViewById(R.id.rcv);
        assertEquals(5, rows(list));
        String shown = rowTexts(list);
        // Trades are listed with 手续费 first; the first page has five rows and loading the next
        // gives seven, including a +500.0元 group-leader reward.
        assertTrue(shown.startsWith("手续费"));
        assertTrue(shown.contains("服务费") && shown.contains("提现") && shown.contains("直推奖励"));
        scrollToEnd(list);
        pushUp(trades.findViewById(R.id.trl));
        assertEquals(7, rows(list));
        assertTrue(rowTexts(list).contains("成团团长奖励") && rowTexts(list).contains("+500.0元"));

        click(wallet.findViewById(R.id.rl_reward_paid));
        RewardListActivity paid = start(RewardListActivity.class, next(wallet));
        assertEquals("已到账奖励", text(paid, R.id.tv_title));
        list = (RecyclerView) paid.findViewById(R.id.rcv);
        // The paid list has four rewards and none marked 未到账; the unpaid list has three, marked
        // 未到账.
        assertEquals(4, rows(list));
        assertTrue(!rowTexts(list).contains("未到账"));
        click(wallet.findViewById(R.id.rl_reward_unpaid));
        RewardListActivity unpaid = start(RewardListActivity.class, next(wallet));
        list = (RecyclerView) unpaid.findViewById(R.id.rcv);
        assertEquals(3, rows(list));
        assertTrue(rowTexts(list).contains("未到账"));
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsListed() throws Exception {
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.tv_withdraw));
        WithdrawActivity withdraw = start(WithdrawActivity.class, next(wallet));
        assertEquals("可提现余额￥1250.5", text(withdraw, R.id.tv_allamount));
        assertEquals(View.GONE, withdraw.findViewById(R.id.tv_record).getVisibility());
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("not an account");
        click(withdraw.findViewById(R.id.tv_commit));
        assertEquals("请输入正确的退款账户", toast());
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("lao.zhang@example.com");
        click(withdraw.findViewById(R.id.tv_commit));
        // button1 is the positive button of the confirmation dialog.
        click(dialog().findViewById(android.R.id.button1));
        assertEquals("提交申请成功", toast());
        // The whole balance of 1250.5 is withdrawn, so the server's balance drops to 0.
        assertEquals(0.0, server.member("M0001").get("memberBalance").getAsDouble(), 0.001);

        // A new withdrawal screen shows no balance left and now shows the pending line with the
        // 1250.5 in progress, which was hidden before.
        withdraw = start(WithdrawActivity.class, new Intent());
        assertEquals("可提现余额￥0.0", text(withdraw, R.id.tv_allamount));
        assertEquals("您当前有1笔提现（1250.5），平台处理中~", text(withdraw, R.id.tv_record));
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("13800000001");
        click(withdraw.findViewById(R.id.tv_commit));
        // With a balance of 0, commit is refused with 暂无可提现余额.
        assertEquals("暂无可提现余额", toast());

        // A second record for M0001 is added before the record list opens, so the list must show a
        // 待确认 row before an 已提现 row.
        server.records("withdrawals").add(JsonParser.parseString("{\"memberNo\":\"M0001\",\"transferStatus\":3,\"applyTime\":\"2026-12-01\",\"transferAmount\":50.0}"));
        click(wallet.findViewById(R.id.rl_withdrawrecord));
        WithdrawRecordActivity records = start(WithdrawRecordActivity.class, next(wallet));
        RecyclerView list = (RecyclerView) records.findViewById(R.id.rcv);
        String shown = rowTexts(list);
        assertTrue(shown.indexOf("待确认") >= 0 && shown.indexOf("待确认") < shown.indexOf("已提现"));
        assertTrue(shown.contains("1250.5"));
        // Row 2 is bound first and row 0 after into the same holder; row 0 has no name, so tv_name
        // must come out empty instead of keeping row 2's text.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 2);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("2026-12-01", ((TextView) row.itemView.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void walletScreensThatFailToLoadStaySafe() throws Exception {
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.rl_trade));
        Intent trades = next(wallet);
        // The server is stopped before both screens start, so their first loads fail, and it is
        // restarted before any tap, so later requests go through.
        server.stop();
        TradeListActivity list = start(TradeListActivity.class, trades);
        WithdrawActivity withdraw = start(WithdrawActivity.class, new Intent());
        restartServer();
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("13800000001");
        click(withdraw.findViewById(R.id.tv_commit));
        // The withdrawal screen never got a balance, so commit is refused as having none.
        assertEquals("暂无可提现余额", toast());
        MultiStateView state = (MultiStateView) list.findViewById(R.id.multiStateView);
        assertTrue(state.getView(MultiStateView.VIEW_STATE_ERROR).isShown());
        // Tapping refresh in the error view loads the list again, now giving the first page of
        // five trades.
        click(state.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh));
        assertEquals(5, rows((RecyclerView) list.findViewById(R.id.rcv)));
    }

    @Test
    public void unverifiedMemberIsSentToVerification() throws Exception {
        // An unverified member (approveStatus "0") is sent to VerifyNameActivity after confirming,
        // and the balance stays 1250.5.
        server.member("M0001").addProperty("approveStatus", "0");
        MyWalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.tv_withdraw));
        WithdrawActivity withdraw = start(WithdrawActivity.class, next(wallet));
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("13800000001");
        click(withdraw.findViewById(R.id.tv_commit));
        click(dialog().findViewById(android.R.id.button1));
        assertEquals(VerifyNameActivity.class.getName(), next(withdraw).getComponent().getClassName());
        assertEquals(1250.5, server.member("M0001").get("memberBalance").getAsDouble(), 0.001);
    }

    @Test
    public void depositGoesToThePaymentAppWhichAnswersUnpaid() throws Exception {
        loggedIn("M0001");
        MainActivity main = openMain();
        click(tab(main, 3).findViewById(R.id.rl_deposit));
        DepositActivity deposit = start(DepositActivity.class, next(main));
        EditText amount = (EditText) deposit.findViewById(R.id.et_content);
        // The deposit screen opens with 500 filled in and Alipay selected.
        assertEquals("500", amount.getText().toString());
        assertEquals(R.mipmap.pay_sel, shadowOf(((ImageView) deposit.findViewById(R.id.iv_alipay)).getDrawable()).getCreatedFromResId());
        // Choosing a custom amount leaves the field empty, so committing asks for an amount.
        click(deposit.findViewById(R.id.tv_diy));
        click(deposit.findViewById(R.id.tv_commit));
        assertEquals("请输入金额", toast());
        amount.setText("800");
        click(deposit.findViewById(R.id.ll_wechat));
        click(deposit.findViewById(R.id.tv_commit));
        assertEquals("支付未完成", toast());
        // The second deposit record held by the server must be the WeChat one just made; the
        // payment app answers unpaid, hence 支付未完成.
        assertEquals("wechat", server.records("deposits").get(1).getAsJsonObject().get("payType").getAsString());

        click(deposit.findViewById(R.id.tv_title_right));
        DepositListActivity list = start(DepositListActivity.class, next(deposit));
        String shown = rowTexts((RecyclerView) list.findViewById(R.id.rcv));
        // The new unpaid 800 deposit is listed first, ahead of an already paid one.
        assertTrue(shown.startsWith("未支付"));
        assertTrue(shown.contains("800") && shown.contains("已支付"));

        // With the payment app answering paid, an Alipay deposit reports success and opens the
        // deposit list.
        PaymentApp.answerPaid(true);
        click(deposit.findViewById(R.id.ll_alipay));
        click(deposit.findViewById(R.id.tv_commit));
        assertEquals("支付成功", toast());
        assertEquals(DepositListActivity.class.getName(), next(deposit).getComponent().getClassName());
    }
}
