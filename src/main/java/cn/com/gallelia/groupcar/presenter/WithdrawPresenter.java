/*
 * Covers a member's withdrawals: loading a single withdrawal record and applying for a balance
 * transfer. Both calls wrap their request in the loading indicator. Load failures go through
 * showNotice, and apply failures go through showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.WithdrawRecordBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.WithdrawDetailView;

import java.util.Map;

public class WithdrawPresenter extends BasePresenter<WithdrawDetailView> {
    public WithdrawPresenter(WithdrawDetailView data) {
        super(data);
    }

    /**
     * 加载提现列表
     * @param memberNo 会员编号
     * */
    public void loadWithdrawDetail(String memberNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo").values(memberNo).build();

        data.showLoading();
        // The reply is parsed as one WithdrawRecordBean, not as a list.
        subscribe(api.getRefunds(params), new ApiCallback<WithdrawRecordBean>() {
            @Override
            public void onSuccess(WithdrawRecordBean backData) {

                data.showRecord(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showNotice(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }

    public void requestWithdraw(
            String memberNo, double transferAmount, String transferMethod, String transferAccount
    ) {
        // transferAmount is the only double among the values; the other three are strings.
        Map<String, Object> params = new ParamsBuilder(
                "memberNo", "transferAmount", "transferMethod", "transferAccount"
                ).values(memberNo, transferAmount, transferMethod, transferAccount).build();
        data.showLoading();
        // The apply reply is passed to showResult untyped, since the callback is a raw
        // ApiCallback.
        subscribe(api.applyBalanceTransfer(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {
                data.showResult(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            @Override
            public void onFinish() {
                // Closes the indicator opened just before subscribe.
                data.hideLoading();
            }
        });
    }
}
