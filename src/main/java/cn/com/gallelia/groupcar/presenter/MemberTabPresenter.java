/*
 * Fetches a member's profile for a tab view and passes it to showMember. On failure, it forwards
 * both the numeric code and the message to showErrorCode.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.MemberView;

import java.util.Map;

public class MemberTabPresenter extends BasePresenter<MemberView> {

    public MemberTabPresenter(MemberView pMemberView) {
        super(pMemberView);
    }

    public void loadMember(String memberNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo")
                .values(memberNo)
                .build();
        subscribe(api.getMemberInfo(params), new ApiCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean model) {
                data.showMember(model);
            }

            // The code-carrying overload runs the base behaviour first and then notifies the view.
            // The message-only onFailure is left empty, so here errors reach the view only through
            // showErrorCode.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                data.showErrorCode(code, msg);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
