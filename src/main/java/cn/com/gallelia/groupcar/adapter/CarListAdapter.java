/*
 * Binds a car list row from a car bean. The row shows a banner image, a title joined from brand,
 * model name and year, a price block whose layout depends on the upPrice code, and the sold count.
 * convert delegates to bindCarItem for every position the library binds.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.util.NumberFormatUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {
    private Context context;

    public CarListAdapter(int layoutResId, List<CarBean> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        bindCarItem(helper, item);
    }

    protected void bindCarItem(BaseViewHolder helper, final CarBean car) {
        ImageView ivCarPic = helper.getView(R.id.iv_carpic);
        Glide.with(context).load(car.getAdvertisingCarUrl())
                .placeholder(R.mipmap.pic_default)
                .error(R.mipmap.pic_default)
                .into(ivCarPic);
        // The three parts are joined with single spaces, and the year is followed by the 款 suffix.
        helper.setText(R.id.tv_carname, car.getBrandName() + " " + car.getCarModelName() + " " + car.getYear() + "款");

        String fullPrice = car.getFullPrice();
        // Views 1 and 3 form the first label/value pair, and views 2 and 4 form the second. Only
        // the code "2" case uses the second pair.
        TextView tvPrice1 = helper.getView(R.id.tv_pricename1);
        TextView tvPrice2 = helper.getView(R.id.tv_pricename2);
        TextView tvPrice3 = helper.getView(R.id.tv_price);
        TextView tvPrice4 = helper.getView(R.id.tv_price2);

        //"0"、"1" 显示全包价，"2" 显示首付和月供
        if ("0".equals(car.getUpPrice()) || "1".equals(car.getUpPrice())) {
            tvPrice1.setVisibility(View.VISIBLE);
            tvPrice3.setVisibility(View.VISIBLE);
            tvPrice2.setVisibility(View.GONE);
            tvPrice4.setVisibility(View.GONE);
            tvPrice1.setText("全包价:");
            if (!TextUtils.isEmpty(fullPrice)) {
                // The price string is parsed with Double.parseDouble, which throws on non-numeric
                // text. formatScaled receives 10000.0 and 2, matching the 万 (ten thousand) unit
                // appended to the result.
                tvPrice3.setText(NumberFormatUtils.formatScaled(Double.parseDouble(fullPrice), 10000.0, 2) + "万");
            } else {
                // With no price, the first label is reused to carry a no-price message and every
                // value view is hidden.
                tvPrice1.setText("暂无价格信息");
                tvPrice1.setVisibility(View.VISIBLE);
                tvPrice3.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
                tvPrice4.setVisibility(View.GONE);
            }
        } else if ("2".equals(car.getUpPrice())) {
            tvPrice1.setVisibility(View.VISIBLE);
            tvPrice3.setVisibility(View.VISIBLE);
            tvPrice2.setVisibility(View.VISIBLE);
            tvPrice4.setVisibility(View.VISIBLE);
            tvPrice1.setText("首付:");
            tvPrice2.setText("月供:");
            tvPrice3.setText(car.getDownPay() + "元");
            tvPrice4.setText(car.getMonthPay() + "元");
        }

        helper.setText(R.id.tv_sold, "已售：" + car.getBuyNum());
    }
}
