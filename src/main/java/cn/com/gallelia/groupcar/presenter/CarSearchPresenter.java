/*
 * Fetches one page of cars matching model, brand and price filters, and hands the list to
 * CarSearchView or the failure message to its showError. The pending field links successive loads,
 * so only the newest request stays subscribed.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.CarSearchView;

import java.util.List;
import java.util.Map;

public class CarSearchPresenter extends BasePresenter<CarSearchView>{

    public CarSearchPresenter(CarSearchView pCarSearchView) {
        super(pCarSearchView);
    }

    /**
     * Callback of the most recent loadCars request. Only this class writes it, and nothing clears
     * it when a request ends, so a later load may unsubscribe a callback that has already
     * finished.
     */
    private ApiCallback<List<CarBean>> pending;

    public void loadCars(int pageNo, String carModelId, String brandId, String priceSection, String priceHeight) {
        Map<String, Object> params = new ParamsBuilder("pageNo", "carModelId", "brandId", "priceSection", "priceHeight")
                .values(pageNo, carModelId, brandId, priceSection, priceHeight)
                .build();

        // A new load cancels the one in flight, so a late page of an earlier query is not shown.
        if (pending != null) pending.unsubscribe();
        subscribe(api.getHomeCarPageList(params), pending = new ApiCallback<List<CarBean>>() {
            @Override
            public void onSuccess(List<CarBean> model) {
                data.showSearchCars(model);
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
