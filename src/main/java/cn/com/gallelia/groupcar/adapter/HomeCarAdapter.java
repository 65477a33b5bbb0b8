/*
 * Binds home-page ad blocks. Each row shows an ad image that opens its link, plus a stack of car
 * rows built from the ad's car list inside the row's container. Tapping the image goes through
 * openAdLink, which opens a car list, a single car's details or a web page; tapping a car row
 * opens that car's details. Every screen is started from the constructor's context, which also
 * inflates the car rows and drives Glide.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.HomeBean;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.CarListActivity;
import cn.com.gallelia.groupcar.ui.activities.WebViewActivity;
import cn.com.gallelia.groupcar.util.NumberFormatUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCarAdapter extends BaseQuickAdapter<HomeBean.AdBean, BaseViewHolder> {
    private Context context;

    public HomeCarAdapter(int layoutResId, List<HomeBean.AdBean> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.AdBean item) {
        bindHomeAdItem(helper, item);
    }

    /**
     * The car stack is rebuilt on every call, so the number of child rows always equals the
     * current ad's car count.
     */
    protected void bindHomeAdItem(BaseViewHolder helper, final HomeBean.AdBean ad) {
        ImageView ivCarAd = helper.getView(R.id.iv_ad);
        Glide.with(context).load(ad.getAdvertPicUrl())
                .placeholder(R.mipmap.pic_default)
                .error(R.mipmap.pic_default)
                .into(ivCarAd);

        // A new listener is set on each bind, replacing the one for the ad previously shown in
        // this reused view.
        ivCarAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openAdLink(ad);

            }
        });

        //添加车辆列表
        LinearLayout allLayout = helper.getView(R.id.ll_content);
        List<HomeBean.CarVo> carList = ad.getCarVo();
        allLayout.removeAllViews();
        if (carList != null && !carList.isEmpty()) {
            // Every car in the list gets a row, with no cap. The loop variable is final because
            // the click listener below captures it.
            for (final HomeBean.CarVo car : carList) {
                View itemView = View.inflate(context, R.layout.item_homecar_item, null);
                ImageView ivCarPic = itemView.findViewById(R.id.iv_carpic);
                TextView tvCarName = itemView.findViewById(R.id.tv_carname);
                TextView tvPrice = itemView.findViewById(R.id.tv_price);
                TextView tvSold = itemView.findViewById(R.id.tv_sold);
                TextView tvConfirm = itemView.findViewById(R.id.tv_confirm);

                TextView tvPrice1 = itemView.findViewById(R.id.tv_pricename1);
                TextView tvPrice2 = itemView.findViewById(R.id.tv_pricename2);
                TextView tvPrice3 = itemView.findViewById(R.id.tv_price2);

                Glide.with(context).load(car.getDefaultListUrl())
                        .placeholder(R.mipmap.pic_default)
                        .error(R.mipmap.pic_default)
                        .into(ivCarPic);
                tvCarName.setText(car.getBrandName() + " " + car.getCarModelName() + " " + car.getYear() + "款");

                String fullPrice = car.getFullPrice();

                // Codes "0" and "1" take the full-price branch, and code "2" shows the down
                // payment and monthly payment. Any other code leaves the price views as the
                // freshly inflated layout defines them.
                if (!"0".equals(car.getUpPrice()) && !"1".equals(car.getUpPrice())) {

                    if ("2".equals(car.getUpPrice())) {

                        tvPrice1.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPrice2.setVisibility(View.VISIBLE);
                        tvPrice3.setVisibility(View.VISIBLE);
                        tvPrice1.setText("首付:");
                        tvPrice2.setText("月供:");
                        tvPrice.setText(car.getDownPay() + "元");
                        tvPrice3.setText(car.getMonthPay() + "元");
                    }

                } else {

                    tvPrice1.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice2.setVisibility(View.GONE);
                    tvPrice3.setVisibility(View.GONE);
                    tvPrice1.setText("全包价:");
                    if (!TextUtils.isEmpty(fullPrice)) {
                        // The price string is parsed as a double, passed to formatScaled with
                        // 10000.0 and 2, and given the 万 suffix.
                        tvPrice.setText(NumberFormatUtils.formatScaled(Double.parseDouble(fullPrice), 10000.0, 2) + "万");
                    } else {
                        tvPrice1.setText("暂无价格信息");
                        tvPrice1.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.GONE);
                        tvPrice2.setVisibility(View.GONE);
                        tvPrice3.setVisibility(View.GONE);
                    }
                }


                tvSold.setText("已售：" + car.getBuyNum());
                // The car's model number is passed as the "id" extra for the detail screen.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, CarDetailActivity.class);
                        intent.putExtra("id", car.getCarModelNo());
                        context.startActivity(intent);
                    }
                });

                allLayout.addView(itemView);
            }
        }
    }

    //跳转到广告链接
    private void openAdLink(HomeBean.AdBean ad) {
        if ("2".equals(ad.getLinkType())) {
            String carIds = ad.getCarModelId();
            if (!TextUtils.isEmpty(carIds)) {
                String[] carArray = carIds.split(",");
                if (carArray.length > 1) {
                    Intent intent = new Intent(context, CarListActivity.class);
                    intent.putExtra("id", carIds);
                    intent.putExtra("type", "ad");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CarDetailActivity.class);
                    intent.putExtra("id", carArray[0]);
                    context.startActivity(intent);
                }
            }
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "易途优选");
            intent.putExtra("url", ad.getLinkUrl());
            context.startActivity(intent);
        }
    }
}
