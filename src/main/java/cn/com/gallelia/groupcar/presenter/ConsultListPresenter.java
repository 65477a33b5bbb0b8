/*
 * Loads one page of a member's consultation records. The list goes to showConsults, or the failure
 * text goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.ConsultBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.ConsultView;

import java.util.List;
import java.util.Map;

public class ConsultListPresenter extends BasePresenter<ConsultView> {
    public ConsultListPresenter(ConsultView data) {
        super(data);
    }

    public void loadConsults(String memberNo, int pageNo) {

        // memberNo and pageNo are listed in the same order as their keys; pageNo goes in as an
        // int.
        Map<String, Object> params =
                new ParamsBuilder("memberNo", "pageNo")
                        .values(memberNo, pageNo)
                        .build();

        subscribe(api.getMemberConsultList(params), new ApiCallback<List<ConsultBean>>() {
            @Override
            public void onSuccess(List<ConsultBean> backData) {

                data.showConsults(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Nothing to undo here, since this list load shows no loading indicator.
            @Override
            public void onFinish() {

            }
        });
    }
}
