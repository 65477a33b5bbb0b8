/*
 * Sends a new level for one consultation to the server and reports the raw reply or the error text
 * to the view, with a loading indicator around the call.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.ObjectResultView;

import java.util.Map;

public class ConsultLevelPresenter extends BasePresenter<ObjectResultView> {
    public ConsultLevelPresenter(ObjectResultView data) {
        super(data);
    }

    public void updateConsultLevel(String consultId, int consultLevel) {

        Map<String, Object> params =
                new ParamsBuilder("consultId", "consultLevel")
                        .values(consultId, consultLevel)
                        .build();

        data.showLoading();
        // The request goes through api.confirmOrder, with consultId and consultLevel as its only
        // parameters.
        subscribe(api.confirmOrder(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {

                // The callback is a raw ApiCallback, so backData reaches the view as a plain
                // Object.
                data.showResult(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
