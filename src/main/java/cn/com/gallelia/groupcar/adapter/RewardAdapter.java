/*
 * Shows reward history rows: a type label mapped from rewardType, the reward time, the amount with
 * a leading plus, and an account-state label whose color follows the same code.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.RewardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardBean,BaseViewHolder> {

    private Context context;
    public RewardAdapter(int layoutResId, List<RewardBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {
        bindReward(helper,item);
    }

    /**
     * An unknown rewardType sets an empty title, so a recycled row never keeps the previous
     * reward's name.
     */
    protected void bindReward(BaseViewHolder helper, RewardBean obj) {
        //1:成团团长奖励、2:直推奖励、3:推荐奖励、4:服务费
        helper.setText(R.id.tv_name,1==obj.getRewardType()?"成团团长奖励":2==obj.getRewardType()?"直推奖励":3==obj.getRewardType()?"推荐奖励":4==obj.getRewardType()?"服务费":"");
        //奖励时间:
        helper.setText(R.id.tv_time,obj.getRewardTime());
        //奖励金额:
        helper.setText(R.id.tv_money,"+"+obj.getRewardAmount());
        //1:已到账、2:未到账、其他:撤销
        TextView tvState = helper.getView(R.id.tv_state);
        // Codes 1 and 2 get their own text; every other code, 0 included, reads as 撤销.
        tvState.setText(1==obj.getAccountType()?"已到账":2==obj.getAccountType()?"未到账":"撤销");
        // Context.getColor(int) is only present from API 23. Code 1 maps to blue_52, code 2 to
        // yellow_ff and anything else to gray_66, matching the text chosen above.
        tvState.setTextColor(1==obj.getAccountType()?context.getColor(R.color.blue_52):2==obj.getAccountType()?context.getColor(R.color.yellow_ff):context.getColor(R.color.gray_66));
    }
}
