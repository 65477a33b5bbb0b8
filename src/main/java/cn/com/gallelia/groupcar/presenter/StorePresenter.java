/*
 * Loads one page of stores for a region and car model, sends the stored device position with the
 * query, and passes the list to showStores.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.StoreListView;

import java.util.List;
import java.util.Map;

public class StorePresenter extends BasePresenter<StoreListView> {
    public StorePresenter(StoreListView data) {
        super(data);
    }

    /**
     * 加载门店列表
     * @param addrRegion2Id 二级地区ID
     * @param page 页码
     * @param carModelId 车辆型号
     * */
    public void loadStores(String addrRegion2Id, int page, String carModelId) {

        // The position comes from MyApplication's static latitude and longitude at call time. This
        // map uses the keys latitude and longitude, while CarPresenter sends lat and lon.
        Map<String, Object> params =
                new ParamsBuilder(
                        "addrRegion2Id", "latitude", "longitude", "page", "carModelId"
                ).values(addrRegion2Id, MyApplication.latitude, MyApplication.longitude, page, carModelId)
                        .build();

        subscribe(api.getStoreList(params), new ApiCallback<List<StoreBean>>() {
            @Override
            public void onSuccess(List<StoreBean> backData) {
                data.showStores(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Empty: no loading indicator is opened for the store list.
            @Override
            public void onFinish() {

            }
        });
    }
}
