/*
 * Loads pages of finance plans from the single getFinancePlans endpoint, filtered either by car
 * model or by package plan. The list goes to FinancePlanView.showPlans and any error text to
 * showError. The member number travels as a separate argument to the endpoint, not inside the
 * parameter map.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.FinancePlanView;

import java.util.List;
import java.util.Map;

public class FinancePlanPresenter extends BasePresenter<FinancePlanView> {

    public FinancePlanPresenter(FinancePlanView pFinancePlanView) {
        super(pFinancePlanView);
    }

    /**
     * Filters by carModelId. The map carries only carModelId and pageNo, and memberNo is passed
     * beside it to the api call.
     */
    public void loadFinancePlansByCar(String memberNo, String carModelId, int pageNo) {
        Map<String, Object> params = new ParamsBuilder("carModelId", "pageNo")
                .values(carModelId, pageNo)
                .build();

        subscribe(api.getFinancePlans(memberNo, params), new ApiCallback<List<FinancePlanBean>>() {
            @Override
            public void onSuccess(List<FinancePlanBean> model) {
                data.showPlans(model);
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

    /**
     * Same request and callbacks as loadFinancePlansByCar, but keyed by packagePlanId. Both
     * results land in the same showPlans call, so the view cannot tell them apart by callback.
     */
    public void loadFinancePlansByPackage(String memberNo, String packagePlanId, int pageNo) {
        Map<String, Object> params = new ParamsBuilder("packagePlanId", "pageNo")
                .values(packagePlanId, pageNo)
                .build();

        subscribe(api.getFinancePlans(memberNo, params), new ApiCallback<List<FinancePlanBean>>() {
            @Override
            public void onSuccess(List<FinancePlanBean> model) {
                data.showPlans(model);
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
