/*
 * Retrofit service interface declaring the app's server endpoints. Each method returns a cold
 * Observable of HttpResult, so the request is sent only when subscribed, once per subscription,
 * and is normally consumed by an ApiCallback. Most endpoints POST form fields taken from a map
 * such as the one ParamsBuilder.build() produces; the rest use GET without parameters or a
 * multipart upload. Paths are relative and resolve against the base URL that HttpManager supplies.
 */
package cn.com.gallelia.groupcar.network;

import rx.Observable;

import cn.com.gallelia.groupcar.module.Adbean;
import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.module.CarDetailConfigBean;
import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.ConsultBean;
import cn.com.gallelia.groupcar.module.DepositListBean;
import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.module.HomeBean;
import cn.com.gallelia.groupcar.module.HttpResult;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.NoticeBean;
import cn.com.gallelia.groupcar.module.PackageBean;
import cn.com.gallelia.groupcar.module.PayBean;
import cn.com.gallelia.groupcar.module.RecommenBean;
import cn.com.gallelia.groupcar.module.RewardBean;
import cn.com.gallelia.groupcar.module.ShareDataBean;
import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.module.TradBean;
import cn.com.gallelia.groupcar.module.WalletBean;
import cn.com.gallelia.groupcar.module.WithdrawRecordBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations through Retrofit.create in
 * HttpManager, so adding an endpoint only needs a new annotated method here.
 */
public interface HttpClient {

    /**
     * Form-encoded POST for the business agent list. The map's entries become the form fields, and
     * Retrofit rejects a null map or a null value inside it when the call is made; ParamsBuilder
     * avoids null values by replacing them.
     */
    @FormUrlEncoded
    @POST("app/businessAgent/getBusinessAgentList.do")
    Observable<HttpResult<List<BusInviteBean>>> getBusinessAgentList(@FieldMap Map<String, Object> map);

    /**
     * Returns the nested BusInviteBean.ListAgentRecommendVo items directly as a list, so the
     * response's data must be a JSON array for Gson to convert it.
     */
    @FormUrlEncoded
    @POST("app/businessAgent/getAgentRecommendCustomerList.do")
    Observable<HttpResult<List<BusInviteBean.ListAgentRecommendVo>>> getAgentRecommendCustomerList(@FieldMap Map<String, Object> map);

    /**
     * 获取  客服  列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/memberConsultList.do")
    Observable<HttpResult<List<ConsultBean>>> getMemberConsultList(@FieldMap Map<String, Object> map);

    /**
     * 确认订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/confirmOrder.do")
    Observable<HttpResult> confirmOrder(@FieldMap Map<String, Object> map);

    /**
     * 微信支付
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/pay/wxGetPrepayId.do")
    Observable<HttpResult<PayBean>> wxGetPrepayId(@FieldMap Map<String, Object> map);

    /**
     * 支付宝支付
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/pay/alipayGetOrderStr.do")
    Observable<HttpResult> alipayGetOrderStr(@FieldMap Map<String, Object> map);


    /**
     * Form-encoded POST whose data is converted into a list of DepositListBean; a non-success code
     * still reaches ApiCallback as a failure rather than as an empty list.
     */
    @FormUrlEncoded
    @POST("app/pay/getEarnestRecord.do")
    Observable<HttpResult<List<DepositListBean>>> getEarnestRecord(@FieldMap Map<String, Object> map);

    /**
     * 启动时请求接口服务器信息
     *
     * @return
     */
    @GET("app/appConfig/initAppConfig.do")
    Observable<HttpResult<ConfigBean>> initAppConfig();

    @FormUrlEncoded
    @POST
    Observable<HttpResult<List<FinancePlanBean>>> getFinancePlans(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * 发送验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/sendVerificationCode.do")
    Observable<HttpResult> sendVerificationCode(@FieldMap Map<String, Object> map);

    /**
     * 上传图片
     *
     * @param file
     * @param filename
     * @param resPath
     * @param storePath
     * @param suffix
     * @return
     */
    @Multipart
    @POST("upload/uploadFileNew.do")
    Observable<HttpResult> uploadFile(@Part MultipartBody.Part file,
                               @Part(value = "filename") RequestBody filename,
                               @Part(value = "resPath") RequestBody resPath,
                               @Part(value = "storePath") RequestBody storePath,
                               @Part(value = "suffix") RequestBody suffix);

    /**
     * 广告
     *
     * @return
     */
    @GET("app/advert/advertPageList.do")
    Observable<HttpResult<List<Adbean>>> getAdvertPageList();


    /**
     * 登录（或注册）
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/login.do")
    Observable<HttpResult<MemberBean>> login(@FieldMap Map<String, Object> map);

    /**
     * 获取用户个人资料
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/memberInfo.do")
    Observable<HttpResult<MemberBean>> getMemberInfo(@FieldMap Map<String, Object> map);

    /**
     * 编辑用户资料
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/updateMemberInfo.do")
    Observable<HttpResult> updateMemberInfo(@FieldMap Map<String, Object> map);


    /**
     * 我的组团列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/getMemberGroupInfos.do")
    Observable<HttpResult<GroupListBean>> getMemberGroupInfos(@FieldMap Map<String, Object> map);

    /**
     * 我的推荐
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/myRecommend.do")
    Observable<HttpResult<RecommenBean>> getMyRecommend(@FieldMap Map<String, Object> map);

    /**
     * 我的钱包
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/myWallet.do")
    Observable<HttpResult<WalletBean>> getMyWallet(@FieldMap Map<String, Object> map);

    /**
     * 交易记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/toAccountsRecordList.do")
    Observable<HttpResult<List<TradBean>>> getAccountsRecordList(@FieldMap Map<String, Object> map);

    /**
     * 奖励记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/toRewardRecordList.do")
    Observable<HttpResult<List<RewardBean>>> getRewardRecordList(@FieldMap Map<String, Object> map);

    /**
     * 提现记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/balanceTransfer/getMemberTransferList.do")
    Observable<HttpResult<List<WithdrawRecordBean>>> getMemberTransferList(@FieldMap Map<String, Object> map);

    /**
     * 退押
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/balanceTransfer/toRefunds.do")
    Observable<HttpResult<WithdrawRecordBean>> getRefunds(@FieldMap Map<String, Object> map);

    /**
     * 申请提现
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/balanceTransfer/applyBalanceTransfer.do")
    Observable<HttpResult> applyBalanceTransfer(@FieldMap Map<String, Object> map);

    /**
     * 检查银行卡信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/checkCard.do")
    Observable<HttpResult> checkCard(@FieldMap Map<String, Object> map);

    /**
     * Home page data comes back as a single HomeBean object rather than a list.
     */
    @FormUrlEncoded
    @POST("app/homePage/goHome.do")
    Observable<HttpResult<HomeBean>> goHome(@FieldMap Map<String, Object> map);

    /**
     * Car detail as one CarBean; getCarDetailConfig returns the configuration as a separate bean
     * type.
     */
    @FormUrlEncoded
    @POST("app/car/toCarDetail.do")
    Observable<HttpResult<CarBean>> getCarDetail(@FieldMap Map<String, Object> map);

    /**
     * Car list sharing CarBean with getCarDetail and getHomeCarPageList, so one Gson model must
     * fit all three responses.
     */
    @FormUrlEncoded
    @POST("app/car/toCarListData.do")
    Observable<HttpResult<List<CarBean>>> getCarListData(@FieldMap Map<String, Object> map);

    /**
     * 获取车辆详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/car/toCarDetailConfig.do")
    Observable<HttpResult<CarDetailConfigBean>> getCarDetailConfig(@FieldMap Map<String, Object> map);

    /**
     * 获取门店列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/store/storeList.do")
    Observable<HttpResult<List<StoreBean>>> getStoreList(@FieldMap Map<String, Object> map);

    /**
     * 获取租车记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/packagePlanOrderList.do")
    Observable<HttpResult<List<PackageBean>>> getPackagePlanOrderList(@FieldMap Map<String, Object> map);

    /**
     * （预约门店）保存用户预约门店信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/car/memberConsulting.do")
    Observable<HttpResult> memberConsulting(@FieldMap Map<String, Object> map);

    /**
     * 公告列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/toMemberMessageList.do")
    Observable<HttpResult<List<NoticeBean>>> getMemberMessageList(@FieldMap Map<String, Object> map);

    /**
     * 公告详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/member/toMemberMessageDetail.do")
    Observable<HttpResult<NoticeBean>> getMemberMessageDetail(@FieldMap Map<String, Object> map);

    /**
     * Home page car list, on a different path from getCarListData but converted to the same
     * List<CarBean> type.
     */
    @FormUrlEncoded
    @POST("app/car/homeCarPageList.do")
    Observable<HttpResult<List<CarBean>>> getHomeCarPageList(@FieldMap Map<String, Object> map);

    /**
     * Typed only as HttpResult, so callers learn the outcome from the envelope's code: ApiCallback
     * treats 1 and 3 as success and routes every other code to onFailure.
     */
    @FormUrlEncoded
    @POST("app/order/verificationPhoneNumber.do")
    Observable<HttpResult> verificationPhoneNumber(@FieldMap Map<String, Object> map);

    /**
     * Order submission with the same envelope-only typing as the phone check above; because the
     * Observable is cold, each new subscription sends the order again.
     */
    @FormUrlEncoded
    @POST("app/order/appCommitOrder.do")
    Observable<HttpResult> appCommitOrder(@FieldMap Map<String, Object> map);

    /**
     * Share data comes back as a single ShareDataBean, POSTed with form fields like the other
     * member endpoints.
     */
    @FormUrlEncoded
    @POST("app/member/getShareData.do")
    Observable<HttpResult<ShareDataBean>> getShareData(@FieldMap Map<String, Object> map);





}
