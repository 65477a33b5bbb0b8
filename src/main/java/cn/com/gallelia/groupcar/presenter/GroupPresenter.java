/*
 * Loads the same member group data as GroupListPresenter, but for a detail view and wrapped in a
 * loading indicator. showLoading runs before the map is built, and hideLoading runs in onFinish.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.GroupDetailView;

import java.util.Map;

public class GroupPresenter extends BasePresenter<GroupDetailView>{


    public GroupPresenter(GroupDetailView pGroupDetailView) {
        super(pGroupDetailView);
    }

    /**
     * The indicator stays up until onFinish runs. The result goes to showGroup, singular, not
     * showGroups.
     */
    public void loadGroupList(String memberNo) {
        data.showLoading();

        Map<String, Object> params = new ParamsBuilder("memberNo")
                .values(memberNo)
                .build();

        subscribe(api.getMemberGroupInfos(params), new ApiCallback<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean model) {
                data.showGroup(model);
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
