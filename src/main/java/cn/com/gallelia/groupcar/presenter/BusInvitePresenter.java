/*
 * Loads one page of business invite entries for a business number. The list goes to showInvites,
 * or the failure text goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.BusInviteView;

import java.util.List;
import java.util.Map;

public class BusInvitePresenter extends BasePresenter<BusInviteView> {
    public BusInvitePresenter(BusInviteView data) {
        super(data);
    }

    public void loadBusInvites(int pageNo, String businessNo) {

        // pageNo goes in as an int and businessNo as a string, each in the same position as its
        // key.
        Map<String, Object> params =
                new ParamsBuilder("pageNo", "businessNo")
                        .values(pageNo, businessNo)
                        .build();

        subscribe(api.getBusinessAgentList(params), new ApiCallback<List<BusInviteBean>>() {
            @Override
            public void onSuccess(List<BusInviteBean> backData) {

                data.showInvites(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Left empty because no loading indicator was opened for this call.
            @Override
            public void onFinish() {

            }
        });
    }
}
