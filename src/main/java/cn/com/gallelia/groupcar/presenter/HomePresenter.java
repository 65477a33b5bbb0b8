/*
 * Drives the home screen with two independent requests: loadHome fetches one page of home content
 * as a HomeBean for showHome, and loadAds fetches the advert list for showAds. Either can be
 * called alone, and neither shows a loading indicator.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.Adbean;
import cn.com.gallelia.groupcar.module.HomeBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.HomeView;

import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView homeView) {
        super(homeView);
    }

    /**
     * The page number is sent under the key page, not pageNo as in the other list requests.
     */
    public void loadHome(int page) {
        Map<String, Object> params = new ParamsBuilder("page")
                .values(page)
                .build();
        subscribe(api.goHome(params), new ApiCallback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean model) {
                data.showHome(model);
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

    public void loadAds() {

        subscribe(api.getAdvertPageList(), new ApiCallback<List<Adbean>>() {
            @Override
            public void onSuccess(List<Adbean> model) {
                data.showAds(model);
            }

            // Advert failures are not reported: the view receives nothing, and only the home
            // content request surfaces errors.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
