/*
 * Fills package-plan cards with the plan name, each cost line under its label, the remark, the
 * region and a selection icon. Whether the icon shows is fixed for the whole adapter by
 * selectable, while the image it shows follows each bean's select flag.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.PackageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PackagePlanAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    private Context context;

    /**
     * Set once in the constructor and applied the same way to every row.
     */
    private boolean selectable;//是否可选

    public PackagePlanAdapter(int layoutResId, List<PackageBean> data, Context context, boolean selectable) {
        super(layoutResId, data);
        this.context = context;
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        bindPackage(helper, item);
    }

    /**
     * Cost values are concatenated as returned, so a null getter shows as null after its label.
     * Only the remark has a fallback, 暂无, used when it is null or empty.
     */
    protected void bindPackage(BaseViewHolder helper, PackageBean obj) {
        //套餐名称
        helper.setText(R.id.tv_position, obj.getPackageName());
        //车身价:
        helper.setText(R.id.tv_bodyprice, "车身价：" + obj.getCarBodyPrice());
        //上牌费:
        helper.setText(R.id.tv_registrationprice, "上牌费：" + obj.getRegistrationPrice());
        //保险金额:
        helper.setText(R.id.tv_riskprice, "保险金额：" + obj.getAllRisksPrice());
        //按揭手续费:
        helper.setText(R.id.tv_serviceprice, "按揭手续费：" + obj.getMortgagePoundage());
        //购置税:
        helper.setText(R.id.tv_buytax, "购置税：" + obj.getPurchaseTax());
        //备注:
        helper.setText(R.id.tv_remark, TextUtils.isEmpty(obj.getRemark()) ? "暂无" : obj.getRemark());
        //区域:
        helper.setText(R.id.tv_area, "区域：" + obj.getpArea());
        //是否可以选
        helper.setVisible(R.id.iv_sel, selectable);
        //是否选中
        helper.setImageResource(R.id.iv_sel, obj.isSelect() ? R.mipmap.sel_yes : R.mipmap.sel_no);
    }
}
