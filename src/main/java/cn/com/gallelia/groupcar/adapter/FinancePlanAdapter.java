/*
 * Binds finance plans, showing the name, down payment, period count, monthly payment and area,
 * with an optional selection marker on each row.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.FinancePlanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancePlanAdapter extends BaseQuickAdapter<FinancePlanBean, BaseViewHolder> {
    private Context context;
    /**
     * This adapter-wide switch is set once in the constructor. When it is false, every row hides
     * its selection icon, whatever each plan's own flag says.
     */
    private boolean isSelect;

    public FinancePlanAdapter(int layoutResId, List<FinancePlanBean> data, Context mContext, boolean isSelect) {
        super(layoutResId, data);
        this.context = mContext;
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancePlanBean item) {
        bindPlanItem(helper, item);
    }

    protected void bindPlanItem(BaseViewHolder helper, final FinancePlanBean financePlan) {

        helper.setText(R.id.tv_position, financePlan.getFinancePlanName());
        helper.setText(R.id.tv_firstpay, financePlan.getDownPayment() + "元");
        helper.setText(R.id.tv_periodcount, financePlan.getPeriodNumber() + "期");
        helper.setText(R.id.tv_periodpay, financePlan.getMonthlyPayments() + "元");
        helper.setText(R.id.tv_area, "区域：" + financePlan.getfArea());

        helper.setVisible(R.id.iv_sel, isSelect);
        // The icon image still follows each plan's isSelect, so toggling a bean and rebinding its
        // row flips the icon between sel_yes and sel_no.
        helper.setImageResource(R.id.iv_sel, financePlan.isSelect() ? R.mipmap.sel_yes : R.mipmap.sel_no);
    }
}
