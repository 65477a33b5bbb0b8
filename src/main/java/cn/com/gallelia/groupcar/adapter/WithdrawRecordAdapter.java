/*
 * Shows withdrawal records: a time and a colored status label chosen from transferStatus, plus the
 * transfer amount.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.WithdrawRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean,BaseViewHolder> {

    private Context context;
    /**
     * The context is kept for the color lookups when rows are bound.
     */
    public WithdrawRecordAdapter(int layoutResId, List<WithdrawRecordBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
        bindWithdrawRecord(helper,item);
    }

    protected void bindWithdrawRecord(BaseViewHolder helper, WithdrawRecordBean obj) {
        // Each case sets the time, the label text and the label color, so whichever record a row
        // held before, all three are overwritten.
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvName = helper.getView(R.id.tv_name);
        // Status 3 and unknown codes show the apply time and no label, so a recycled row keeps
        // nothing of the record it held before.
        switch (obj.getTransferStatus()){
            case 0:
                tvTime.setText(obj.getApplyTime());
                tvName.setText("待确认");
                tvName.setTextColor(context.getColor(R.color.black));
                break;
            case 1:
                tvTime.setText(obj.getApplyTime());
                tvName.setText("已确认");
                tvName.setTextColor(context.getColor(R.color.black));
                break;
            // Status 2 is the only case that shows transferTime instead of applyTime and the only
            // one colored blue_52, so a completed withdrawal displays when the money moved rather
            // than when it was requested.
            case 2:
                tvTime.setText(obj.getTransferTime());
                tvName.setText("已提现");
                tvName.setTextColor(context.getColor(R.color.blue_52));
                break;
            case 4:
                tvTime.setText(obj.getApplyTime());
                tvName.setText("已取消");
                tvName.setTextColor(context.getColor(R.color.black));
                break;
            case 5:
                tvTime.setText(obj.getApplyTime());
                tvName.setText("转账失败");
                tvName.setTextColor(context.getColor(R.color.black));
                break;
            default:
                tvTime.setText(obj.getApplyTime());
                tvName.setText("");
                tvName.setTextColor(context.getColor(R.color.black));
                break;
        }
        // Appending an empty string always passes text to setText. If the amount were passed bare
        // as a number, it could match the overload taking a string resource id, and a null amount
        // now shows as null.
        helper.setText(R.id.tv_money,obj.getTransferAmount()+"");
    }
}
