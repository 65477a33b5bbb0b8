/*
 * Screen for paying a deposit. initView pre-fills the amount from a cached ConfigBean, and the
 * user may clear it or switch to a custom amount. A tap on either payment row sets payType (1000
 * or 1001), and refreshPayTypeView swaps the pay_sel/pay_nosel icons to match. commit sends the
 * trimmed amount and payType to the PayHelper singleton; its callback opens DepositListActivity on
 * success or shows the message as a toast on failure.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.EmptyListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.PayHelper;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.EmptyListView;
import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

public class DepositActivity extends BaseActivity implements EmptyListView {
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.tv_diy)
    TextView tvDiy;
    @Bind(R.id.iv_alipay)
    ImageView ivAlipay;
    @Bind(R.id.ll_alipay)
    LinearLayout llAlipay;
    @Bind(R.id.iv_wechat)
    ImageView ivWechat;
    @Bind(R.id.ll_wechat)
    LinearLayout llWechat;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    private ConfigBean config;
    /**
     * The default 1000 is the same code alipay() sets, so that option is chosen before any tap.
     * wechat() sets 1001, and refreshPayTypeView reacts only to these two values.
     */
    private int payType = 1000;

    @Override
    protected BasePresenter createPresenter() {
        // Returns a new EmptyListPresenter bound to this screen.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // Fills the @Bind fields through the generated DepositActivity$$ViewBinder, which also
        // wires the @OnClick methods.
        ButterKnife.bind(this);
    }

    /**
     * createPresenter delegates here; the presenter receives this activity as its EmptyListView.
     */
    protected EmptyListPresenter newPresenter() {
        return new EmptyListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initView() {
        super.initView();
        // A ConfigBean must already be cached under "cache_bean", because config is dereferenced
        // without a null check just below.
        config = SpUtils.getObject("cache_bean", ConfigBean.class);
        setTitle("缴纳订金");
        setRightTitle("明细");
        // TextUtils.isEmpty is true for both null and "", so a missing default leaves the field as
        // the layout defines it.
        if (!TextUtils.isEmpty(config.getDefaultEarnestMoney())){
            etContent.setText(config.getDefaultEarnestMoney());
        }
    }

    @Override
    protected void onRightTitleClick(View v) {
        super.onRightTitleClick(v);
        Intent intent = new Intent(this, DepositListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_clear)
    void clear() {
        etContent.setText("");
    }

    /**
     * Switches to a custom amount: empties the field, makes it editable and reveals the clear
     * button.
     */
    @OnClick(R.id.tv_diy)
    void diy() {
        etContent.setText("");
        etContent.setEnabled(true);
        ivClear.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_alipay)
    void alipay() {
        payType = 1000;
        refreshPayTypeView();
    }

    @OnClick(R.id.ll_wechat)
    void wechat() {
        payType = 1001;
        refreshPayTypeView();
    }

    @OnClick(R.id.tv_commit)
    void commit() {
        // Trimming means input made only of spaces counts as empty. For example, " 500 " is sent
        // as "500".
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入金额");
        } else {
            // Arguments are the activity, the chosen payType, the constant 1 and the amount
            // string. The callback's payType parameter shadows the field of the same name.
            PayHelper.getInstance().pay(this, payType, 1, content, new PayHelper.PayCallback() {
                @Override
                public void onSuccess(int payType) {
                    onPaySuccess();
                }

                @Override
                public void onFailure(int payType, int payAfter, String msg) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * This activity is not finished, so pressing back from the list returns to the payment form.
     */
    private void onPaySuccess() {
        showToast("支付成功");
        Intent intent = new Intent(this, DepositListActivity.class);
        startActivity(intent);
    }

    /**
     * A payType other than 1000 or 1001 leaves both icons unchanged.
     */
    private void refreshPayTypeView() {
        if (payType == 1000) {
            ivAlipay.setImageResource(R.mipmap.pay_sel);
            ivWechat.setImageResource(R.mipmap.pay_nosel);
        } else if (payType == 1001) {
            ivAlipay.setImageResource(R.mipmap.pay_nosel);
            ivWechat.setImageResource(R.mipmap.pay_sel);
        }
    }
}
