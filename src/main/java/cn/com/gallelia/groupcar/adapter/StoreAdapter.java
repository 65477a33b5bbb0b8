/*
 * Binds store rows with the name, the distance in km, the street address, a consult click target
 * and a selection icon. The row at position 0 is styled as the nearest store, with a blue
 * distance, a location pin and a near tag. Whether the icon shows is fixed for the adapter by
 * selectable, and which image it shows follows each bean's select flag.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.StoreBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    private Context context;
    /**
     * Fixed at construction and applied alike to every row.
     */
    private boolean selectable;


    public StoreAdapter(int layoutResId, List<StoreBean> data, Context context, boolean selectable) {
        super(layoutResId, data);
        this.context = context;
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        bindStore(helper, item);
    }

    protected void bindStore(BaseViewHolder helper, StoreBean obj) {
        //门店名称
        helper.setText(R.id.tv_shopname, obj.getStoreName());
        ImageView pointIv = helper.getView(R.id.iv_location);
        //距离
        TextView tvDis = helper.getView(R.id.tv_distance);
        TextView tvNear = helper.getView(R.id.tv_near);
        // The distance is shown as returned plus km, so 3.2 becomes 3.2km, with no rounding here.
        tvDis.setText(obj.getDistance() + "km");
        // The else branch must reset color and visibility, because rows are recycled and a view
        // that once held position 0 would otherwise keep the nearest-store styling.
        if (helper.getPosition() == 0) {
            tvDis.setTextColor(context.getColor(R.color.blue_1a));
            pointIv.setVisibility(View.VISIBLE);
            tvNear.setVisibility(View.VISIBLE);
        } else {
            tvDis.setTextColor(context.getColor(R.color.gray_5d));
            pointIv.setVisibility(View.GONE);
            tvNear.setVisibility(View.GONE);
        }
        //地址
        helper.setText(R.id.tv_address, obj.getAddrStreet());
        //咨询
        helper.setOnClickListener(R.id.ll_consult, new OnItemChildClickListener());

        //是否可以选
        helper.setVisible(R.id.iv_sel, selectable);
        //是否选中
        helper.setImageResource(R.id.iv_sel, obj.isSelect() ? R.mipmap.sel_yes : R.mipmap.sel_no);

    }
}
