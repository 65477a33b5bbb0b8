/*
 * Repeats the phone verification flow for a MemberListView: sendVerifyCode requests an SMS code,
 * and signUp posts the phone and code to the same login endpoint, yielding a MemberBean. Each call
 * brackets its request with showLoading and hideLoading. signUp reports failures as notices rather
 * than errors.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.MemberListView;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Date;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<MemberListView> {

    public RegisterPresenter(MemberListView pMemberListView) {
        super(pMemberListView);
    }

    public void sendVerifyCode(String mobilePhone) {
        // The sign is the MD5 hex of the phone, the millisecond timestamp and a fixed key, joined
        // without separators, and that timestamp is also sent as time. Type and tag are fixed at
        // "2" and "1".
        long time = new Date().getTime();
        String sign = EncryptUtils.encryptMD5ToString(mobilePhone + time + "SIGN_KEY_PLACEHOLDER");

        Map<String, Object> params = new ParamsBuilder("mobilePhone", "time", "sign", "type", "tag")
                .values(mobilePhone, time, sign, "2", "1")
                .build();

        data.showLoading();

        subscribe(api.sendVerificationCode(params), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {
                data.showResult(model);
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

    public void signUp(String mobilePhone, String veCode) {
        data.showLoading();

        Map<String, Object> params = new ParamsBuilder("mobilePhone", "veCode", "invitationCode")
                .values(mobilePhone, veCode, "")
                .build();

        // invitationCode is always sent as an empty string here.
        subscribe(api.login(params), new ApiCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean model) {
                data.showMember(model);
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
