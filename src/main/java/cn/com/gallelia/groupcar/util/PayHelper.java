/*
 * Runs a payment in two steps: it asks the server for an order through the inherited api and
 * subscribe, then hands the returned order string to PaymentApp.pay. Callers share one lazily made
 * instance from getInstance. The outcome reaches PayCallback as onSuccess, or as onFailure whose
 * payAfter is 0 when the order request failed and 1 when the payment step did not complete.
 */
package cn.com.gallelia.groupcar.util;

import android.app.Activity;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.PayBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;

import java.util.Map;

import payment.PaymentApp;

/**
 * Pays through the server's payment order: 1000 Alipay, 1001 WeChat.
 */
public class PayHelper extends BasePresenter {
    private static final int WECHAT = 1001;
    private static PayHelper instance;

    public static PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    public void pay(final Activity activity, final int payType, int payFor, String amount, final PayCallback callback) {
        Map<String, Object> params = new ParamsBuilder("memberNo", "money", "payFor")
                .values(MyApplication.memberNo, amount, payFor).build();
        // Only 1001 takes the prepay-id request; every other payType, not just 1000, goes to
        // alipayGetOrderStr.
        subscribe(payType == WECHAT ? api.wxGetPrepayId(params) : api.alipayGetOrderStr(params), new ApiCallback() {
            @Override
            public void onSuccess(Object order) {
                // A PayBean contributes its prepay id; any other result is turned into a string,
                // so a null one becomes "null".
                String orderString = order instanceof PayBean ? ((PayBean) order).getPrepayid() : String.valueOf(order);
                if (PaymentApp.pay(activity, payType, orderString)) {
                    callback.onSuccess(payType);
                } else {
                    callback.onFailure(payType, 1, "支付未完成");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                callback.onFailure(payType, 0, errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface PayCallback {
        void onSuccess(int payType);

        void onFailure(int payType, int payAfter, String msg);
    }
}
