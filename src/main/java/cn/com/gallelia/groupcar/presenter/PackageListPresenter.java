/*
 * Fetches one page of package plans for a car model via getPackagePlanOrderList, and passes the
 * PackageBean list to showPackages or the message to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.PackageBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.PackageView;

import java.util.List;
import java.util.Map;

public class PackageListPresenter extends BasePresenter<PackageView> {

    public PackageListPresenter(PackageView pPackageView) {
        super(pPackageView);
    }

    /**
     * carModelId and pageNo are the only parameters, and the caller chooses which page to ask for.
     * No loading state is shown, and onFinish does nothing.
     */
    public void loadPackages(String carModelId, int pageNo) {
        Map<String, Object> params = new ParamsBuilder("carModelId", "pageNo")
                .values(carModelId, pageNo)
                .build();

        subscribe(api.getPackagePlanOrderList(params), new ApiCallback<List<PackageBean>>() {
            @Override
            public void onSuccess(List<PackageBean> model) {
                data.showPackages(model);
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
