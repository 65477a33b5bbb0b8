/*
 * Loads a page of cars for a car model at one store. The list goes to showCars, or the failure
 * text goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.CarListView;

import java.util.List;
import java.util.Map;

public class CarListPresenter extends BasePresenter<CarListView> {
    public CarListPresenter(CarListView data) {
        super(data);
    }

    /**
     * 加载车辆列表
     * @param carModelId 车辆型号
     * @param storeNo 门店编号
     * @param pageNo 页码
     * */
    public void loadCarList(String carModelId, String storeNo, int pageNo) {
        // Keys carModelId, storeNo and pageNo are listed in the same order as their values; pageNo
        // is the only int.
        Map<String, Object> params = new ParamsBuilder
                ("carModelId", "storeNo", "pageNo")
                .values(carModelId, storeNo, pageNo)
                .build();

        subscribe(api.getCarListData(params), new ApiCallback<List<CarBean>>() {
            @Override
            public void onSuccess(List<CarBean> backData) {
                data.showCars(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Empty: this list load opens no loading indicator, so there is nothing to hide.
            @Override
            public void onFinish() {

            }
        });
    }
}
