/*
 * Changes a member's nickname on the server and shows the raw reply or the error text, with a
 * loading indicator around the call.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.ResultView;

import java.util.Map;

public class MemberNickPresenter extends BasePresenter<ResultView> {
    public MemberNickPresenter(ResultView data) {
        super(data);
    }

    public void updateMemberNick(String memberNo, String memberNick) {
        Map<String, Object> params =
                new ParamsBuilder("memberNo", "memberNick")
                        .values(memberNo, memberNick)
                        .build();

        data.showLoading();
        // MobilePhonePresenter also calls updateMemberInfo, with other keys; here only memberNo
        // and memberNick are sent.
        subscribe(api.updateMemberInfo(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {

                data.showResult(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            @Override
            public void onFinish() {
                // Closes the indicator that was opened just before subscribe.
                data.hideLoading();
            }
        });
    }
}
