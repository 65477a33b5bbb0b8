/*
 * Loads one page of a member's recommendations as a single RecommenBean rather than a list. A
 * loading indicator is shown before the request and hidden in onFinish.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.RecommenBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.RecommendView;

import java.util.Map;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    public RecommendPresenter(RecommendView pRecommendView) {
        super(pRecommendView);
    }

    /**
     * The whole page arrives as one RecommenBean, so showRecommend is called once per page. Errors
     * go to showError, while hiding the indicator is left to onFinish.
     */
    public void loadRecommendations(String memberNo, int pageNo) {
        data.showLoading();

        Map<String, Object> params = new ParamsBuilder("memberNo", "pageNo")
                .values(memberNo, pageNo)
                .build();

        subscribe(api.getMyRecommend(params), new ApiCallback<RecommenBean>() {
            @Override
            public void onSuccess(RecommenBean model) {
                data.showRecommend(model);
            }

            @Override
            public void onFailure(String msg) {
                data.showError(msg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
