/*
 * Fills each car row in a list. It loads the picture with Glide, falling back to the default image
 * while loading and on error, and builds a title from brand, model and year. It picks a price
 * block from the upPrice code and shows the sold count.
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

public class MainCarListAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    private Context context;

    public MainCarListAdapter(int layoutResId, List<CarBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        bindCar(helper, item);
    }

    protected void bindCar(BaseViewHolder helper, CarBean obj) {
        ImageView imageView = helper.getView(R.id.iv_carpic);

        Glide.with(context).load(obj.getDefaultDetailsUrl())
            .placeholder(R.mipmap.pic_default)
            .error(R.mipmap.pic_default)
            .into(imageView);

        // Brand, model and year are joined by spaces and followed by 款; a null part would appear
        // as the text null.
        String name = obj.getBrandName() + " " + obj.getCarModelName() + " " + obj.getYear() + "款";
        helper.setText(R.id.tv_carname, name);

        String fullPriceStr = obj.getFullPrice();
        TextView nameTv1 = helper.getView(R.id.tv_pricename1);
        TextView nameTv2 = helper.getView(R.id.tv_pricename2);
        TextView priceTv1 = helper.getView(R.id.tv_price);
        TextView priceTv2 = helper.getView(R.id.tv_price2);

        // Codes 0 and 1 show a single full-price line and code 2 shows down payment and monthly
        // payment. Any other code sets none of the four price views, so they stay as the recycled
        // row left them.
        if ("0".equals(obj.getUpPrice()) || "1".equals(obj.getUpPrice())) {
            nameTv1.setVisibility(View.VISIBLE);
            priceTv1.setVisibility(View.VISIBLE);
            nameTv2.setVisibility(View.GONE);
            priceTv2.setVisibility(View.GONE);
            nameTv1.setText("全包价:");
            if (!TextUtils.isEmpty(fullPriceStr)) {
                // The full price must be numeric, since Double.parseDouble throws
                // NumberFormatException otherwise. NumberFormatUtils divides it by 10000 at scale
                // 2 and 万 is appended, so 158000 is shown as that quotient, 15.8, followed by 万.
                Double fullPrice = Double.parseDouble(fullPriceStr);
                String fullPrice_str = NumberFormatUtils.divide(fullPrice, 10000.00, 2) + "万";
                priceTv1.setText(fullPrice_str);
            } else {
                // With no full price, the label view carries the no-price text and every other
                // price view is hidden.
                nameTv1.setText("暂无价格信息");
                nameTv1.setVisibility(View.VISIBLE);
                priceTv1.setVisibility(View.GONE);
                nameTv2.setVisibility(View.GONE);
                priceTv2.setVisibility(View.GONE);
            }
        } else if ("2".equals(obj.getUpPrice())) {
            nameTv1.setVisibility(View.VISIBLE);
            priceTv1.setVisibility(View.VISIBLE);
            nameTv2.setVisibility(View.VISIBLE);
            priceTv2.setVisibility(View.VISIBLE);
            nameTv1.setText("首付:");
            nameTv2.setText("月供:");
            priceTv1.setText(obj.getDownPay() + "元");
            priceTv2.setText(obj.getMonthPay() + "元");
        }

        // The sold count is appended as returned, with no formatting.
        helper.setText(R.id.tv_sold, "已售：" + obj.getBuyNum());


    }

}
