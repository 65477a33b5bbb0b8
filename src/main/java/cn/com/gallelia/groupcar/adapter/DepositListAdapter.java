/*
 * Binds one deposit record per row: a payment status label, the creation time and the amount.
 * convert delegates to bindDepositItem for each position.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.DepositListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DepositListAdapter extends BaseQuickAdapter<DepositListBean, BaseViewHolder> {
    private Context context;

    public DepositListAdapter(int layoutResId, List<DepositListBean> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositListBean item) {
        bindDepositItem(helper, item);
    }

    protected void bindDepositItem(BaseViewHolder helper, final DepositListBean deposit) {
        // The status code maps 0 to unpaid, 1 to paid, 2 to refunding and 3 to refunded. Any other
        // value, null included, shows the unknown-status text, because equals called on a literal
        // never throws.
        helper.setText(R.id.tv_name, "0".equals(deposit.getPayStatus()) ? "未支付" : "1".equals(deposit.getPayStatus()) ? "已支付" : "2".equals(deposit.getPayStatus()) ? "退款中" : "3".equals(deposit.getPayStatus()) ? "已退款" : "未知状态");
        helper.setText(R.id.tv_time, deposit.getCreateTime());
        helper.setText(R.id.tv_money, deposit.getMoney());
    }
}
