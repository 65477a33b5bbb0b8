/*
 * Shows one car's detail page and drives the consult and order flows that start from it. initView
 * reads the car id and the stored member and sets which buttons appear. It then either loads the
 * car at once or first tries to fix the device location through requestLocation, which ends by
 * loading it too. CarPresenter answers through the CarActionView callbacks, chiefly showCar, which
 * fills every view. The consult and order dialogs keep their picks in fields: picker screens are
 * started for a result, and onActivityResult stores what they return and reopens the dialog, so
 * selections persist across picks.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.presenter.CarPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.CoordinateConverter;
import cn.com.gallelia.groupcar.util.DialogHelper;
import cn.com.gallelia.groupcar.util.NumberFormatUtils;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.CarActionView;
import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.PackageBean;
import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.BannerImageLoader;
import cn.com.gallelia.groupcar.widget.DynamicHeightImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements CarActionView so that CarPresenter can report back through the show* methods below.
 */
public class CarDetailActivity extends BaseActivity implements CarActionView{
    /**
     * Used only as the log tag in requestLocation.
     */
    private String TAG = CarDetailActivity.class.getSimpleName();
    @Bind(R.id.tv_moreshop)
    TextView tvMoreshop;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * This list is reused: showCar clears and refills it so the banner shows only the latest car's
     * pictures.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Null until showCar receives a non-null car; the click handlers test it before use.
     */
    private CarBean car;
    //是否是咨询车辆
    private boolean consultFlag = false;
    //咨询车辆的门店
    private StoreBean consultStore = null;
    //登陆者的手机号
    private String mobilePhone = "";
    //验证码
    private String consultCode = "";
    //选择车辆时的车辆id
    private String carId;
    //请求门店
    private final int consultStoreRequest = 100;
    //请求套餐
    private final int packagePlanRequest = 101;
    //请求销售门店
    private final int saleStoreRequest = 102;
    //请求服务门店
    private final int serviceStoreRequest = 103;
    //当前登陆用户
    private MemberBean member;
    //客户选择的套餐
    private PackageBean selectedPackage;
    //客户选择的方案
    private FinancePlanBean selectedFinance;
    //客户选择的销售门店
    private StoreBean selectedStore;
    //客户选择的服务门店
    private StoreBean selectedServiceStore;
    //下单手机号
    public String orderPhone = "";
    //定金
    public String orderDeposit = "";
    //车辆是否同时有套餐方案和金融方案
    private boolean hasPlans = false;
    //订单是否有销售门店
    private boolean hasStore = false;
    @Bind(R.id.tv_pricename1)
    TextView tvPricename1;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_pricename2)
    TextView tvPricename2;
    @Bind(R.id.tv_price2)
    TextView tvPrice2;
    @Bind(R.id.ll_finance)
    LinearLayout llFinance;
    @Bind(R.id.tv_carprice)
    TextView tvCarprice;
    @Bind(R.id.tv_cardprice)
    TextView tvCardprice;
    @Bind(R.id.tv_serviceprice)
    TextView tvServiceprice;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_carstructure)
    TextView tvCarstructure;
    @Bind(R.id.tv_carwidth)
    TextView tvCarwidth;
    @Bind(R.id.tv_carmotor)
    TextView tvCarmotor;
    @Bind(R.id.tv_cardriving)
    TextView tvCardriving;
    @Bind(R.id.tv_enginetype)
    TextView tvEnginetype;
    @Bind(R.id.tv_ostyerSauce)
    TextView tvOstyerSauce;
    @Bind(R.id.tv_colortype)
    TextView tvColortype;
    @Bind(R.id.tv_moreconfig)
    TextView tvMoreconfig;
    @Bind(R.id.tv_riskprice)
    TextView tvRiskprice;
    @Bind(R.id.tv_carname)
    TextView tvCarname;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_firstpay)
    TextView tvFirstpay;
    @Bind(R.id.tv_periodcount)
    TextView tvPeriodcount;
    @Bind(R.id.tv_periodpay)
    TextView tvPeriodpay;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_shopaddress)
    TextView tvShopaddress;
    @Bind(R.id.tv_consult2)
    TextView tvConsult2;
    @Bind(R.id.tv_packplan)
    TextView tvPackplan;
    @Bind(R.id.tv_finacenum)
    TextView tvFinacenum;
    @Bind(R.id.tv_nearshop)
    TextView tvNearshop;
    @Bind(R.id.tv_buytax)
    TextView tvBuytax;
    @Bind(R.id.ll_picdetail)
    LinearLayout llPicdetail;
    /**
     * Shown instead of tvConsult2 only for members whose guests flag is exactly "1"; see initView.
     */
    @Bind(R.id.ll_hasorder)
    LinearLayout llHasorder;
    /**
     * Its height is set in showCar from whether the car has a store name.
     */
    @Bind(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @Bind(R.id.ll_kefu)
    LinearLayout llKefu;
    /**
     * Kept so the FlagBox stream can be observed for the life of the screen; onDestroy
     * unsubscribes it.
     */
    private Subscription subscription;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is built through newPresenter, which returns a CarPresenter. Other methods
        // cast presenter to CarPresenter, so a subclass overriding newPresenter must still return
        // one.
        return newPresenter();
    }

    /**
     * Factory hook used by createPresenter; the activity passes itself as the CarActionView.
     */
    protected CarPresenter newPresenter(){
        return new CarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // Binding here fills every @Bind field and attaches the @OnClick handlers through
        // CarDetailActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        super.initView();
        // The id extra is passed unchanged to loadCar; a missing extra gives null.
        carId = getIntent().getStringExtra("id");
        // Each FlagBox event on the shared RxBus reloads the member from SpUtils and refreshes
        // mobilePhone for the consult dialog; the button visibility set below is not recomputed by
        // it.
        subscription = RxBus.getInstance()
                .observe(FlagBox.class)
                .subscribe(new Action1<FlagBox>() {
                    @Override
                    public void call(FlagBox flagBox) {
                        member = SpUtils.getObject("member", MemberBean.class);
                        setMobilePhone(member == null ? "" : member.getMobilePhone());
                    }
                });
        // member stays null when no "member" object is stored, which sends both the consult and
        // the order actions to LoginActivity.
        member = SpUtils.getObject("member", MemberBean.class);
        if (member != null)
        {
            // Only a guests value of exactly "1" shows the order row. Any other value, including
            // null, and a missing member both show tvConsult2 instead.
            if("1".equals(member.getGuests())){
                llHasorder.setVisibility(View.VISIBLE);
                tvConsult2.setVisibility(View.GONE);
            }else{
                llHasorder.setVisibility(View.GONE);
                tvConsult2.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            llHasorder.setVisibility(View.GONE);
            tvConsult2.setVisibility(View.VISIBLE);
        }
        // Prefills the consult dialog's phone, using empty text when nobody is logged in.
        setMobilePhone(member == null ? "" : member.getMobilePhone());
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());

        //手机定位数据
        if (MyApplication.latitude > 0 && MyApplication.longitude > 0) {
            ((CarPresenter) presenter).loadCar(carId);
        }else {
            // Coordinates count as known only when both are above zero; for example, 0 and 0 land
            // here. requestLocation calls loadCar itself on each of its return paths, so the car
            // is loaded either way.
            requestLocation();
        }
    }

    //跳转到咨询对话框界面
    @OnClick({R.id.tv_consult3,R.id.tv_consult2})
    void showConsult(){
        // Before showCar has a car, taps are ignored, because the dialog reads car fields.
        if (car != null) {
            showConsultDialog();
        }
    }
    //跳转到下单界面
    @OnClick(R.id.tv_order)
    void showOrder(){
        // Same guard as showConsult: no dialog before the car has loaded.
        if (car != null)
        {
            showOrderDialog();
        }
    }

    /**
     * With no member this opens LoginActivity and stops. Otherwise it rebuilds hasPlans and
     * hasStore from the current car and opens the order dialog with whatever package, finance and
     * stores were picked before.
     */
    private void showOrderDialog() {
        //是否登陆
        if(member == null){
            startActivity(new Intent(this,LoginActivity.class));
        }
        else
        {
            // The title is year plus 款, model name and series, in a different order from the title
            // showCar builds.
            String carTitle = car.getCarYear() + "款 " + car.getCarModelName() + " " + car.getCarSeries();
            // An empty full price counts as 0; otherwise the text must parse as a double. The
            // dialog gets it through NumberFormatUtils.divide with 10000 and 2 places, the same
            // unit showCar labels 万.
            double fullPrice = !TextUtils.isEmpty(car.getFullPrice()) ? Double.parseDouble(car.getFullPrice()) : 0;
            // hasPlans starts true and is cleared if either count is empty or parses to 0 or less.
            // For example, "3" and "2" keep it true, while "3" and "0", or "3" and "", clear it.
            // Non-empty counts must be integer text, or parseInt throws.
            hasPlans = true;
            if(!TextUtils.isEmpty(car.getPackPlanNum())){
                if(Integer.parseInt(car.getPackPlanNum()) <= 0){
                    hasPlans = false;
                }
            }
            else
            {
                hasPlans = false;
            }
            if(!TextUtils.isEmpty(car.getFinaceNum())){
                if(Integer.parseInt(car.getFinaceNum()) <= 0){
                    hasPlans = false;
                }
            }
            else
            {
                hasPlans = false;
            }

            // hasStore follows whether the car came with a store name, the same test showCar uses
            // for the shop card.
            if(TextUtils.isEmpty(car.getStoreName())){
                hasStore = false;
            }else{
                hasStore = true;
            }
            // Earlier picks, phone and deposit are passed back in, so reopening the dialog after a
            // picker returns shows the user's previous entries.
            DialogHelper.getInstance().showOrderDialog(this, carTitle, String.valueOf(NumberFormatUtils.divide(fullPrice, 10000, 2)),
                    selectedPackage, selectedFinance, selectedStore,selectedServiceStore, orderPhone, orderDeposit, hasPlans, hasStore, new DialogHelper.OrderCallback() {
                // Submitting does not create the order; it hands phone and deposit to
                // verifyPhoneAndSendCode. The order itself is only sent from the confirm button in
                // showPhoneVerified.
                @Override
                public void onSubmit(String phone, String deposit) {
                    ((CarPresenter)presenter).verifyPhoneAndSendCode(phone,deposit);
                }

                // Opens the package list in select mode for this car model; the result comes back
                // in onActivityResult under packagePlanRequest.
                @Override
                public void onPlanSelect() {
                    //跳转到套餐列表界面
                    Intent intent = new Intent(CarDetailActivity.this, PackagePlanListActivity.class);
                    intent.putExtra("type","select");
                    intent.putExtra("id",car.getCarModelId());
                    startActivityForResult(intent, packagePlanRequest);
                }

                // The sale and service pickers differ only in type2 and the request code, which is
                // how onActivityResult tells the returned store apart.
                @Override
                public void onSaleSelect() {
                    //跳转到门店界面
                    Intent intent = new Intent(CarDetailActivity.this, ChooseShopActivity.class);
                    intent.putExtra("type","select");
                    intent.putExtra("type2","sale");
                    intent.putExtra("cityName",car.getAddrRegion2Name());
                    intent.putExtra("cityId",car.getAddrRegion2Id());
                    intent.putExtra("carId",car.getCarModelId());
                    startActivityForResult(intent, saleStoreRequest);
                }
                @Override
                public void onServiceSelect() {
                    //跳转到门店界面
                    Intent intent = new Intent(CarDetailActivity.this, ChooseShopActivity.class);
                    intent.putExtra("type","select");
                    intent.putExtra("type2","service");
                    intent.putExtra("cityName",car.getAddrRegion2Name());
                    intent.putExtra("cityId",car.getAddrRegion2Id());
                    intent.putExtra("carId",car.getCarModelId());
                    startActivityForResult(intent, serviceStoreRequest);
                }
            });
        }


    }

    /**
     * Also reopened from onActivityResult after a store pick, so consultFlag, consultStore,
     * mobilePhone and consultCode must hold what the dialog should show again.
     */
    private void showConsultDialog() {
        //是否登陆
        if(member == null){
            startActivity(new Intent(CarDetailActivity.this,LoginActivity.class));
        }else
        {
            DialogHelper.getInstance().showConsultDialog(this,consultFlag, consultStore, mobilePhone, consultCode, new DialogHelper.ConsultCallback() {
                // Booking sends the store number the dialog returns, this car's model id and the
                // logged-in member's number.
                @Override
                public void onSubmit(String storeNo, String mobilePhone, String code) {
                    //提交咨询
                    ((CarPresenter) presenter).submitBooking(storeNo, mobilePhone, code, car.getCarModelId(), member.getMemberNo());
                }

                // Unlike the order pickers it sends no type2, and its result comes back under
                // consultStoreRequest.
                @Override
                public void onStoreSelect() {
                    //跳转门店列表
                    Intent intent = new Intent(CarDetailActivity.this, ChooseShopActivity.class);
                    intent.putExtra("type","select");
                    intent.putExtra("cityName",car.getAddrRegion2Name());
                    intent.putExtra("cityId",car.getAddrRegion2Id());
                    intent.putExtra("carId",car.getCarModelId());
                    startActivityForResult(intent, consultStoreRequest);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled picker matches nothing and no dialog is
        // reopened here. data is read without a null check, so a picker returning RESULT_OK must
        // attach an Intent.
        if (requestCode == consultStoreRequest && resultCode == RESULT_OK) {
            //选择咨询门店的回调
            StoreBean store = (StoreBean) data.getSerializableExtra("data");
            // A null store keeps the previous choice; the consult dialog is reopened either way.
            if (store != null) this.consultStore = store;
            showConsultDialog();
        }
        if (requestCode == packagePlanRequest && resultCode == RESULT_OK) {
            //选择方案回调
            FinancePlanBean selFinance = (FinancePlanBean) data.getSerializableExtra("selFinance");
            PackageBean selPackage = (PackageBean) data.getSerializableExtra("selPackage");
            // Both extras must be present to replace the selection; if either is missing, the
            // older package and finance pair stays as it was.
            if (selFinance != null && selPackage != null) {
                this.selectedFinance = selFinance;
                this.selectedPackage = selPackage;
            }
            showOrderDialog();
        }
        if (requestCode == saleStoreRequest && resultCode == RESULT_OK) {
            //选择销售门店的回调
            StoreBean store = (StoreBean) data.getSerializableExtra("data");
            if (store != null) this.selectedStore = store;
            showOrderDialog();
        }
        if (requestCode == serviceStoreRequest && resultCode == RESULT_OK) {
            //选择服务门店的回调
            StoreBean store = (StoreBean) data.getSerializableExtra("data");
            if (store != null) this.selectedServiceStore = store;
            showOrderDialog();
        }
    }
    //跳转到更多门店界面
    @OnClick(R.id.tv_moreshop)
    void moreShop(){
        // Browsing only: it passes no type extra and expects no result, unlike the pickers started
        // from the dialogs.
        if (car != null)
        {
            Intent intent = new Intent(CarDetailActivity.this, ChooseShopActivity.class);
            intent.putExtra("cityName",car.getAddrRegion2Name());
            intent.putExtra("cityId",car.getAddrRegion2Id());
            intent.putExtra("carId",car.getCarModelId());
            startActivity(intent);
        }
    }
    @Override
    public void showCar(CarBean car) {
        // car is stored even when null, which leaves the screen untouched but makes every car
        // guard refuse clicks again.
        this.car = car;
        if (this.car != null) {
            // The list is cleared before refilling so repeated calls do not keep a previous car's
            // pictures; the banner then changes every 5000 ms with its indicator on the right.
            bannerImages.clear();
            bannerImages.addAll(car.getCarPic());
            banner.setImages(bannerImages);
            banner.setIndicatorGravity(BannerConfig.RIGHT);
            banner.setDelayTime(5000);
            banner.start();
            // consultStore is rebuilt from the car's store fields on every call, replacing any
            // store picked earlier in the consult dialog; the distance is passed as text.
            this.consultStore = new StoreBean(String.valueOf(this.car.getDistance()),this.car.getStoreName(),this.car.getStoreNo(),this.car.getMobilePhone());

            String carTitle = car.getBrandName() + " " + car.getCarModelName() + " " + car.getCarYear() + "款";
            // The span from 0 to 4 covers exactly the four prefix characters and paints them
            // transparent, so they keep their width but do not show.
            SpannableStringBuilder style2 = new SpannableStringBuilder("商品名称" + carTitle);
            style2.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvCarname.setText(style2);
            tvDes.setText("颜色：" + car.getCarColor());
            String fullPrice = car.getFullPrice();
            // UpPrice "0" or "1" shows a single full price in 万, or the no-price text when
            // fullPrice is empty. "2" shows down payment and monthly payment side by side. Any
            // other value leaves the four price views as they were.
            if ("0".equals(car.getUpPrice())||"1".equals(car.getUpPrice())) {
                tvPricename1.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                tvPricename2.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
                tvPricename1.setText("全包价:");
                if (!TextUtils.isEmpty(fullPrice)) {
                    double fullPriceDouble = Double.parseDouble(fullPrice);
                    tvPrice.setText(NumberFormatUtils.divide(fullPriceDouble, 10000, 2) + "万");
                }else {
                    tvPricename1.setText("暂无价格信息");
                    tvPricename1.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.GONE);
                    tvPricename2.setVisibility(View.GONE);
                    tvPrice2.setVisibility(View.GONE);
                }
            }else if("2".equals(car.getUpPrice())){
                tvPricename1.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                tvPricename2.setVisibility(View.VISIBLE);
                tvPrice2.setVisibility(View.VISIBLE);
                tvPricename1.setText("首付:");
                tvPricename2.setText("月供:");
                tvPrice.setText(car.getDownPay()+"元");
                tvPrice2.setText(car.getMonthPay()+"元");
            }
            // An empty plan count shows the no-plan text; otherwise, for example, "3" reads 共3个方案.
            tvPackplan.setText(TextUtils.isEmpty(car.getPackPlanNum()) ? "暂无方案" : "共" + car.getPackPlanNum() + "个方案");
            tvCarprice.setText("车身价：" + car.getCarBodyPrice());
            tvCardprice.setText("上牌费：" + car.getRegistrationPrice());
            tvRiskprice.setText("保险金额：" + car.getAllRisksPrice());
            tvServiceprice.setText("按揭手续费：" + car.getMortgagePoundage());
            tvBuytax.setText("购置税：" + car.getPurchaseTax());
            tvRemark.setText(TextUtils.isEmpty(car.getRemark()) ? "暂无" : car.getRemark());
            tvFinacenum.setText(TextUtils.isEmpty(car.getFinaceNum()) ? "暂无方案" : "共" + car.getFinaceNum() + "个方案");
            tvFirstpay.setText(car.getDownPayment() + "元");
            tvPeriodcount.setText(car.getPeriodNumber() + "期");
            tvPeriodpay.setText(car.getMonthlyPayments() + "元");
            //根据返回的门店信息动态调整高度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivShopBg.getLayoutParams();
            // The shop background is 104dp tall with no store name and 162dp with one, converted
            // to pixels; the other shop views hide on the same empty checks.
            params.height = TextUtils.isEmpty(car.getStoreName()) ? SizeUtils.dp2px(104) : SizeUtils.dp2px(162);
            ivShopBg.setLayoutParams(params);
            tvDistance.setText(car.getDistance()+"km");
            // The distance text is set even at 0 but is only shown when above zero.
            tvDistance.setVisibility(car.getDistance() > 0 ? View.VISIBLE : View.GONE);
            tvShop.setText(car.getStoreName());
            tvShop.setVisibility(TextUtils.isEmpty(car.getStoreName()) ? View.GONE : View.VISIBLE);
            tvNearshop.setText(TextUtils.isEmpty(car.getStoreName()) ? "附近暂无门店" : "离您最近的门店");
            tvShopaddress.setText(car.getAddress());
            tvShopaddress.setVisibility(TextUtils.isEmpty(car.getAddress())?View.GONE:View.VISIBLE);

            //车身尺寸
            tvCarstructure.setText(car.getCarStructure());
            tvCarwidth.setText(car.getCarLong() + "/" + car.getCarWidth() + "/" + car.getCarHigh());
            // Motor types "1", "2" and "3" pick a label; any other value, including null, falls
            // through to the last one. Engine type below works the same way for "0" to "2".
            tvCarmotor.setText("1".equals(car.getMotorType()) ? "异步电动机" : "2".equals(car.getMotorType()) ? "永磁无刷电动机" :
                    "3".equals(car.getMotorType()) ? "开关磁阻电动机" : "直流电动机");
            tvCardriving.setText(car.getDrivingType());
            tvEnginetype.setText("0".equals(car.getEngineType()) ? "汽油" : "1".equals(car.getEngineType()) ? "柴油" :
                    "2".equals(car.getEngineType()) ? "油电混合" : "纯电动");
            tvOstyerSauce.setText(car.getOysterSauce());
            tvColortype.setText(car.getCarColor());
            // Detail images are rebuilt only when the list has entries; a null or empty list
            // leaves any views from an earlier call in place.
            List<String> picList = car.getCarPicTwo();
            if(picList != null && !picList.isEmpty())
            {
                llPicdetail.removeAllViews();
                for (String pic:picList) {
                    View view = View.inflate(this, R.layout.item_cardetailimg, null);
                    DynamicHeightImageView imageView = (DynamicHeightImageView) view.findViewById(R.id.div);
                    imageView.setHeightRatio(0.568);
                    // Glide is given the application context, so loads follow the application's
                    // lifecycle rather than this activity's; the same default picture shows while
                    // loading and on failure.
                    Glide.with(getApplicationContext())
                            .load(pic)
                            .placeholder(R.mipmap.pic_default)
                            .error(R.mipmap.pic_default)
                            .into(imageView);
                    llPicdetail.addView(view);
                }

            }
        }
    }

    //跳转到客服界面
    @OnClick(R.id.ll_kefu)
    void gokefu(){
        // Opens WebViewActivity with a fixed chat address under the url extra; no car data is
        // passed.
        Intent intent = new Intent(CarDetailActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://zhiqiu.baidu.com/imcswebchat/roulette/in?id=YOUR_APP_ID&token=YOUR_TOKEN&domainID=YOUR_DOMAIN_ID&type=1");
        startActivity(intent);
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showResult(Object result) {
        // Passes consultStore, that is the store from showCar or the last one picked, rather than
        // the store number the dialog submitted.
        Intent intent = new Intent(CarDetailActivity.this, ConsultResultActivity.class);
        intent.putExtra("data", consultStore);
        startActivity(intent);
    }
    @Override
    public void showSecondError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RxBus subscriber captures this activity, so it is released here; the check covers
        // the case where no subscription was made.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public void setOrderDeposit(String orderDeposit) {
        this.orderDeposit = orderDeposit;
    }

    public boolean isConsultFlag() {
        return consultFlag;
    }

    public void setConsultFlag(boolean consultFlag) {
        this.consultFlag = consultFlag;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setConsultCode(String consultCode) {
        this.consultCode = consultCode;
    }

    //查看车型配置详情
    @OnClick(R.id.tv_moreconfig)
    void moreConfig(){
        if (car != null) {
            Intent intent = new Intent(CarDetailActivity.this,CarConfigDetailActivity.class);
            intent.putExtra("id",car.getCarModelId());
            startActivity(intent);
        }
    }
    //跳转到套餐列表界面
    @OnClick({R.id.ll_packageplan,R.id.ll_packageplan2})
    void morePackage(){
        // Browse mode: unlike onPlanSelect, it passes no type and expects no result.
        if (car != null) {
            Intent intent = new Intent(CarDetailActivity.this, PackagePlanListActivity.class);
            intent.putExtra("id",car.getCarModelId());
            startActivity(intent);
        }
    }
    //跳转到规则说明界面
    @OnClick(R.id.ll_rules)
    void goRules(){
        startActivity(new Intent(CarDetailActivity.this,HelpActivity.class));
    }
    //跳转到方案列表界面
    @OnClick(R.id.ll_finance)
    void moreFinance(){
        if (car != null) {
            Intent intent = new Intent(CarDetailActivity.this, FinancePlanListActivity.class);
            intent.putExtra("id",car.getCarModelId());
            startActivity(intent);
        }
    }

    /**
     * Runs after the phone check and asks for confirmation before creating the order. The package
     * and finance choices are sent as readable summary strings; any unpicked item is sent as an
     * empty string.
     */
    @Override
    public void showPhoneVerified(final String phone, final String deposit) {
        StyledDialog.buildIosAlert("", "确认下单吗？", new MyDialogListener() {
            // Confirm builds the package text as name + 总价 + total (for example, "A" and "1000"
            // give A总价1000) and the finance text from down payment, periods and monthly amount.
            @Override
            public void onFirst() {
                //提交
                ((CarPresenter)presenter).createOrder(phone,car.getCarModelId(),
                        selectedPackage == null ?"":selectedPackage.getPackageName()+"总价"+selectedPackage.getPackageTotal(),
                        selectedFinance == null ?"":"首付"+selectedFinance.getDownPayment()+"元,分"+selectedFinance.getPeriodNumber()+"期,月供"+selectedFinance.getMonthlyPayments()+"元",
                        selectedStore == null ? "" : selectedStore.getStoreNo(),
                        selectedServiceStore == null ? "" : selectedServiceStore.getStoreNo(),
                        deposit,
                        member.getMemberNo(),
                        selectedPackage == null ? "" : selectedPackage.getPackagePlanId()
                );
            }

            // Cancel does nothing, so the picks and the order dialog's inputs remain for another
            // try.
            @Override
            public void onSecond() {

            }
        }).show();
    }

    @Override
    public void showNotice(final String message) {
        showToast(message);
    }

    @Override
    public void showSecondResult(Object result) {
        // On success the order dialog is closed through DialogHelper's static dismiss; the
        // selected package, finance and stores stay in their fields.
        DialogHelper.dismissOrderDialog();
        showToast("提交成功");
    }

    @Override
    public void showWarning(String message) {
        showToast(message);
    }
    /**
     * The lint warning is silenced because the method checks both permissions itself before
     * getLastKnownLocation.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation() {
        // requestPermissions only starts the prompt and returns; the method carries on at once
        // with whatever is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },
                100
        );
        //获取地理位置管理器
        LocationManager locationManager  = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        // Network is preferred over GPS when both are enabled; with neither, the car is loaded
        // without new coordinates.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            // 没有可用的位置提供器
            ((CarPresenter) presenter).loadCar(carId);
            return;
        }
        LogUtils.e(providers);
        // Without either location permission the car loads without new coordinates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ((CarPresenter) presenter).loadCar(carId);
            return;
        }
        // The last known fix may be null when the provider has none cached; then the stored
        // coordinates stay as they were and only loadCar runs.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            //根据经纬度定位
            double[] temp = CoordinateConverter.wgs84ToBd09(location.getLatitude(), location.getLongitude());
            MyApplication.latitude = temp[0];
            MyApplication.longitude = temp[1];
            Log.e(TAG, "getLocation latitude==>" + MyApplication.latitude);
            Log.e(TAG, "getLocation longitude==>" + MyApplication.longitude);
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Only the first match's locality is used. A geocoding IOException is printed and
            // ignored, leaving cityName unchanged, and the car still loads.
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    MyApplication.cityName = address.getLocality();
                    Log.i(TAG, "getLocation cityname==>" + MyApplication.cityName);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ((CarPresenter) presenter).loadCar(carId);
    }
}
