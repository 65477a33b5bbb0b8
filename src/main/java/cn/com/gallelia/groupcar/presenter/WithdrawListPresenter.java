/*
 * Loads one page of a member's transfer records. The list goes to showRecords, or the failure text
 * goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.WithdrawRecordBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.WithdrawRecordView;

import java.util.List;
import java.util.Map;

public class WithdrawListPresenter extends BasePresenter<WithdrawRecordView> {
    public WithdrawListPresenter(WithdrawRecordView data) {
        super(data);
    }

    public void loadWithdrawRecords(String memberNo, int pageNo) {
        // memberNo and pageNo follow their keys in the same order; pageNo goes in as an int.
        Map<String, Object> params =
                new ParamsBuilder("memberNo", "pageNo")
                        .values(memberNo, pageNo)
                        .build();

        // The records come from getMemberTransferList, each parsed as a WithdrawRecordBean.
        subscribe(api.getMemberTransferList(params), new ApiCallback<List<WithdrawRecordBean>>() {
            @Override
            public void onSuccess(List<WithdrawRecordBean> backData) {

                data.showRecords(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Empty because this list load opens no loading indicator.
            @Override
            public void onFinish() {
            }
        });
    }
}
