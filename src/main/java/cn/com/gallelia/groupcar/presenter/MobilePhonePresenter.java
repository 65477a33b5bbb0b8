/*
 * Handles changing a member's phone number in two steps. The first sends a signed SMS code
 * request, and the second updates the phone with the code the user received. Both calls share one
 * loading indicator, and their results and errors go to separate view methods.
 */
package cn.com.gallelia.groupcar.presenter;

import com.blankj.utilcode.util.EncryptUtils;

import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.PairResultView;

import java.util.Date;
import java.util.Map;

public class MobilePhonePresenter extends BasePresenter<PairResultView> {
    public MobilePhonePresenter(PairResultView data) {
        super(data);
    }

    /**
     * 发送验证码
     * @param mobilePhone 手机
     * */
    public void sendSmsCode(String mobilePhone) {
        // Milliseconds since the epoch; the same value is signed and also sent as the time
        // parameter.
        long time = new Date().getTime();
        // The sign is the MD5 hex string of the phone, then the time, then a fixed key,
        // concatenated in that order.
        String sign = EncryptUtils.encryptMD5ToString(mobilePhone + time + "YOUR_SIGN_KEY");

        Map<String, Object> params = new ParamsBuilder(
                "mobilePhone", "time", "sign", "type", "tag"
        ).values(mobilePhone, time, sign, "2", "2").build();

        data.showLoading();
        subscribe(api.sendVerificationCode(params), new ApiCallback() {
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
                data.hideLoading();
            }
        });
    }

    /**
     * 更新电话号码
     * @param memberNo 会员编号
     * @param newPhone 新手机号
     * @param verifyCode 验证码
     * */
    public void updatePhone(String memberNo, String newPhone, String verifyCode) {
        data.showLoading();
        // The new number goes under the key updatePhone and the code goes under veCode.
        Map<String, Object> params = new ParamsBuilder(
                "memberNo", "updatePhone", "veCode"
        ).values(memberNo, newPhone, verifyCode).build();

        subscribe(api.updateMemberInfo(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {
                data.showSecondResult(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Update failures use showSecondError, kept apart from the SMS request's
                // showError.
                data.showSecondError(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
