/*
 * Reads and updates one member's profile: loadMemberInfo fetches a MemberBean for showMember, and
 * uploadPhoto sends a new photo URL through updateMemberInfo. Only the update shows a loading
 * indicator. The two report failures differently: showError for the read and showNotice for the
 * update.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.MemberDataView;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter<MemberDataView> {

    public MemberInfoPresenter(MemberDataView pMemberDataView) {
        super(pMemberDataView);
    }

    public void loadMemberInfo(String memberNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo")
                .values(memberNo)
                .build();
        subscribe(api.getMemberInfo(params), new ApiCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean model) {
                data.showMember(model);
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

    /**
     * Despite its name, this sends only a photo URL string, not image data. The raw ApiCallback
     * hands whatever the server returns to showResult as a plain Object.
     */
    public void uploadPhoto(String memberNo, String memberPhotoUrl) {
        data.showLoading();

        Map<String, Object> params = new ParamsBuilder("memberNo", "memberPhotoUrl")
                .values(memberNo, memberPhotoUrl)
                .build();
        subscribe(api.updateMemberInfo(params), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {
                data.showResult(model);
            }

            @Override
            public void onFailure(String msg) {
                data.showNotice(msg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });

    }
}
