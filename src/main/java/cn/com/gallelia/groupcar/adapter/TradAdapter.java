/*
 * Shows transaction rows: a business name looked up from the code by
 * AppConstants.BusinessType.fromCode, the account time, a signed amount and a bracketed state
 * whose source depends on the business type.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.app.AppConstants;
import cn.com.gallelia.groupcar.module.TradBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TradAdapter extends BaseQuickAdapter<TradBean,BaseViewHolder> {

    private Context context;
    public TradAdapter(int layoutResId, List<TradBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradBean item) {
        bindTrade(helper,item);
    }

    protected void bindTrade(BaseViewHolder helper, TradBean obj) {
        //业务类型名称
        helper.setText(R.id.tv_name, AppConstants.BusinessType.fromCode(obj.getBusinessType()));
        //交易时间:
        helper.setText(R.id.tv_time,obj.getAccountTime());

        // accountType 1 prefixes a minus and 2 a plus, while anything else has no sign; an amount
        // of 50 with type 1 shows -50元.
        helper.setText(R.id.tv_money,1==obj.getAccountType()?"-"+obj.getAccountMoney()+"元":2==obj.getAccountType()?"+"+obj.getAccountMoney()+"元":obj.getAccountMoney()+"元");

        TextView tvState = helper.getView(R.id.tv_state);
        // For business types 5, 6 and 7 the state comes from tradingState (0, 1, 2 give 未提现, 提现中,
        // 已提现); for all others it comes from tradingType (1, 2 give 已到账, 未到账). Unmatched codes set
        // an empty string, which clears a recycled row.
        if (5==obj.getBusinessType()||6==obj.getBusinessType()||7==obj.getBusinessType()) {
            tvState.setText(obj.getTradingState()==0?"(未提现)":(1==obj.getTradingState())?"(提现中)":(2==obj.getTradingState())?"(已提现)":"");
        } else {
            tvState.setText(1==obj.getTradingType()?"(已到账)":2==obj.getTradingType()?"(未到账)":"");
        }

    }
}
