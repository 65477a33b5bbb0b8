/*
 * Loads the app-wide configuration and a member's profile for one view, as two independent
 * requests with no loading indicator. Each request has its own success method. Failures go to
 * different view methods: showError for the config and showNotice for the member.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.ConfigMemberView;

import java.util.Map;

public class MemberPresenter extends BasePresenter<ConfigMemberView> {
    public MemberPresenter(ConfigMemberView data) {
        super(data);
    }

    public void loadConfig() {
        // initAppConfig takes no parameters, so no map is built.
        subscribe(api.initAppConfig(), new ApiCallback<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean backData) {

                data.showConfig(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 加载会员信息
     * @param memberNo 会员编号
     * */
    public void loadMemberInfo(String memberNo) {
        // memberNo is the only parameter of the profile request.
        Map<String, Object> params = new ParamsBuilder("memberNo").values(memberNo).build();
        subscribe(api.getMemberInfo(params), new ApiCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean backData) {
                data.showMember(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                data.showNotice(errorMsg);
            }

            // Empty in both calls, because neither opens a loading indicator.
            @Override
            public void onFinish() {

            }
        });
    }
}
