/*
 * Binds one recommended customer per row: a circle-cropped avatar loaded with Glide, the customer
 * name and the recommendation time. convert delegates to bindRecommendItem for each position.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinviteDetailAdapter extends BaseQuickAdapter<BusInviteBean.ListAgentRecommendVo, BaseViewHolder> {

    private Context context;

    public BusinviteDetailAdapter(int layoutResId, List<BusInviteBean.ListAgentRecommendVo> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusInviteBean.ListAgentRecommendVo item) {
        bindRecommendItem(helper, item);
    }

    protected void bindRecommendItem(BaseViewHolder helper, final BusInviteBean.ListAgentRecommendVo item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // The same placeholder is used while loading and when loading fails, so a missing or
        // broken picture URL still leaves a default avatar in the row.
        Glide.with(context).load(item.getCustomerPic())
                .placeholder(R.mipmap.head_default2)
                .error(R.mipmap.head_default2)
                .transform(new BitmapTransformation[]{new CircleTransformation(context)}).into(ivHead);
        // An empty or null name falls back to the default_nick string resource.
        helper.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getCustomerName()) ? context.getString(R.string.default_nick) : item.getCustomerName());
        helper.setText(R.id.tv_time, item.getRecommendTime());
    }


}
