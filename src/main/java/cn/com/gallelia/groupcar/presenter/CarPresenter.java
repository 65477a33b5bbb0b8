/*
 * Drives the car model page through four server calls: loading the model's details with the stored
 * device position, checking a phone number, submitting a consultation booking and committing an
 * order. Each method builds its parameter map, opens the loading indicator, subscribes to one API
 * call and closes the indicator in onFinish. Success and failure of each call go to different view
 * methods, so the view can tell which step answered.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.CarActionView;

import java.util.Map;

public class CarPresenter extends BasePresenter<CarActionView> {
    public CarPresenter(CarActionView data) {
        super(data);
    }

    public void loadCar(String carModelId) {

        data.showLoading();

        // Latitude and longitude are read from MyApplication's static fields at call time, so the
        // request carries whatever position was stored last, under the keys lat and lon.
        Map<String, Object> params = new ParamsBuilder
                ("carModelId", "lat", "lon")
                .values(carModelId, MyApplication.latitude, MyApplication.longitude)
                .build();

        subscribe(api.getCarDetail(params), new ApiCallback<CarBean>() {
            @Override
            public void onSuccess(CarBean backData) {
                data.showCar(backData);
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
     * 验证手机并发送验证码
     * @param mobilePhone 手机
     * @param deposit 定金，成功后随手机号一起回传给视图
     * */
    public void verifyPhoneAndSendCode(String mobilePhone, String deposit) {

        // Only the phone number is sent; deposit stays local and is captured by the callback
        // below.
        Map<String, Object> params = new ParamsBuilder("mobilePhone").values(mobilePhone).build();

        data.showLoading();

        subscribe(api.verificationPhoneNumber(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {
                // Success hands back the phone and deposit; the reply is ignored.
                data.showPhoneVerified(mobilePhone, deposit);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Phone check failures go to showNotice rather than showError.
                data.showNotice(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }

    /**
     * 提交预约
     * @param storeNo 门店编号
     * @param memberPhone 会员手机
     * @param code 验证码
     * @param carModelId 车辆型号
     * @param memberNo 会员编号
     * */
    public void submitBooking(String storeNo,
                              String memberPhone,
                              String code,
                              String carModelId,
                              String memberNo) {
        // The verification code entered by the user is sent with the booking, together with the
        // member and store numbers.
        Map<String, Object> params = new ParamsBuilder(
                "storeNo", "memberPhone", "code", "carModelId", "memberNo"
        ).values(storeNo, memberPhone, code, carModelId, memberNo).build();

        data.showLoading();

        subscribe(api.memberConsulting(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {
                data.showResult(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Booking failures go to showSecondError, not to showError, which carries car load
                // failures.
                data.showSecondError(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }

    /**
     * 创建订单
     * @param customerPhone 手机号
     * @param productId 车辆编号
     * @param packagePlanContent 套餐内容
     * @param financialPlanContent 金融方案内容
     * @param saleStoreId 销售点门店ID
     * @param serviceStoreId 服务点门店ID
     * */
    public void createOrder(String customerPhone,
                            String productId,
                            String packagePlanContent,
                            String financialPlanContent,
                            String saleStoreId,
                            String serviceStoreId,
                            String deposit,
                            String createOrderId,
                            String packagePlanId) {
        // All nine values are strings and are passed through unchanged, in the same order as their
        // keys.
        Map<String, Object> params = new ParamsBuilder(
                "customerPhone", "productId", "packagePlanContent",
                "financialPlanContent", "saleStoreId", "serviceStoreId",
                "deposit", "createOrderId", "packagePlanId"
        ).values(customerPhone, productId, packagePlanContent,
                financialPlanContent, saleStoreId, serviceStoreId,
                deposit, createOrderId, packagePlanId).build();

        data.showLoading();
        subscribe(api.appCommitOrder(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {

                // Order results use showSecondResult and booking results use showResult, so each
                // success lands in its own view method.
                data.showSecondResult(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                // Order failures go to showWarning, apart from the error, notice and second-error
                // methods used by the other calls.
                data.showWarning(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
