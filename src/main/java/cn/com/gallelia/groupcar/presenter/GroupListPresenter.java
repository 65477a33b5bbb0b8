/*
 * Fetches a member's group information with getMemberGroupInfos, and passes the single
 * GroupListBean to GroupView.showGroups or the failure message to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.GroupView;

import java.util.Map;

public class GroupListPresenter extends BasePresenter<GroupView> {

    public GroupListPresenter(GroupView pGroupView) {
        super(pGroupView);
    }

    /**
     * Sends only memberNo. GroupPresenter calls the same endpoint, but this method shows no
     * loading state and its onFinish is empty.
     */
    public void loadGroups(String memberNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo")
                .values(memberNo)
                .build();


        subscribe(api.getMemberGroupInfos(params), new ApiCallback<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean model) {
                data.showGroups(model);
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
