/*
 * Requests one page of a member's earnest-money records through getEarnestRecord, and forwards the
 * list to DepositView or the failure message to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.DepositListBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.DepositView;

import java.util.List;
import java.util.Map;

public class DepositListPresenter extends BasePresenter<DepositView> {

    public DepositListPresenter(DepositView pDepositView) {
        super(pDepositView);
    }

    /**
     * Keys and values are given in matching order, memberNo then pageNo. No loading indicator is
     * shown, and onFinish does nothing.
     */
    public void loadDeposits(String memberNo, int pageNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo", "pageNo")
                .values(memberNo, pageNo)
                .build();

        subscribe(api.getEarnestRecord(params), new ApiCallback<List<DepositListBean>>() {
            @Override
            public void onSuccess(List<DepositListBean> model) {
                data.showDeposits(model);
            }

            @Override
            public void onFailure(String msg) {
                data.showError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
