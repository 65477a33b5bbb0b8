/*
 * Loads one page of a member's reward records for an account type. The list goes to showRewards,
 * or the failure text goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.RewardBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.RewardView;

import java.util.List;
import java.util.Map;

public class RewardPresenter extends BasePresenter<RewardView> {
    public RewardPresenter(RewardView data) {
        super(data);
    }

    public void loadRewards(String memberNo, int pageNo, String accountType) {

        // The three values follow their keys in the same order; pageNo is an int and the other two
        // are strings.
        Map<String, Object> params =
                new ParamsBuilder("memberNo", "pageNo", "accountType")
                        .values(memberNo, pageNo, accountType)
                        .build();

        subscribe(api.getRewardRecordList(params), new ApiCallback<List<RewardBean>>() {
            @Override
            public void onSuccess(List<RewardBean> backData) {

                data.showRewards(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Empty because this list load shows no loading indicator.
            @Override
            public void onFinish() {

            }
        });
    }
}
