/*
 * Requests the configuration details of one car model and shows them on the view, with a loading
 * indicator around the call.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.CarDetailConfigBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.CarDetailView;

import java.util.Map;

public class CarDetailPresenter extends BasePresenter<CarDetailView> {
    public CarDetailPresenter(CarDetailView data) {
        super(data);
    }

    /**
     * 加载车辆详情配置信息
     * @param carModelId 车辆型号
     * */
    public void loadCarDetailConfig(String carModelId) {
        Map<String, Object> params = new ParamsBuilder("carModelId").values(carModelId).build();

        // The indicator opens before the request is subscribed and is closed only by hideLoading
        // in onFinish.
        data.showLoading();
        subscribe(api.getCarDetailConfig(params), new ApiCallback<CarDetailConfigBean>() {
            @Override
            public void onSuccess(CarDetailConfigBean backData) {
                // The parsed CarDetailConfigBean goes to the view unchanged.
                data.showDetailConfig(backData);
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
