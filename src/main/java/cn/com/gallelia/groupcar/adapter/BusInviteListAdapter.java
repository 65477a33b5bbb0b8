/*
 * Binds one row per agent in a recommendation list. The agent's name and recommended count go into
 * the row, then up to three of the agent's recommended customers are built as child views inside
 * the row's container. The library calls convert for each bound position, and convert hands off to
 * bindInviteItem. The constructor's context is used to inflate each child row and to load avatars
 * through Glide. A "more" link and hint appear only when the recommended count parses above three.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusInviteListAdapter extends BaseQuickAdapter<BusInviteBean, BaseViewHolder> {

    private Context context;

    public BusInviteListAdapter(int layoutResId, List<BusInviteBean> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusInviteBean item) {
        bindInviteItem(helper, item);
    }

    /**
     * Every view this row owns, including visibilities, is set again on each call, so nothing from
     * the agent previously bound to this reused view stays on screen.
     */
    protected void bindInviteItem(BaseViewHolder helper, final BusInviteBean invite) {
        helper.setText(R.id.tv_agentname, invite.getAgentName());
        helper.setText(R.id.tv_invitenum, "共推荐" + invite.getRecommCustomerNum() + "人");

        //添加二级列表
        LinearLayout allLayout = helper.getView(R.id.ll_content);
        List<BusInviteBean.ListAgentRecommendVo> subList = invite.getListAgentRecommendVo();
        // Cleared on every bind, so a recycled row with an empty sub-list drops the previous
        // agent's children.
        allLayout.removeAllViews();
        if (subList != null && !subList.isEmpty()) {
            // Child rows are capped at three. With five customers, rows for i = 0, 1 and 2 are
            // added, and at i = 3 the check below breaks out before addView, so later entries
            // never show.
            for (int i = 0; i < subList.size(); i++) {
                BusInviteBean.ListAgentRecommendVo subItem = subList.get(i);
                View itemView = View.inflate(context, R.layout.item_invite, null);
                ImageView ivHead = itemView.findViewById(R.id.iv_head);
                TextView tvNick = itemView.findViewById(R.id.tv_nickname);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                TextView tvLine = itemView.findViewById(R.id.tv_divide);

                Glide.with(context).load(subItem.getCustomerPic())
                        .placeholder(R.mipmap.head_default2)
                        .error(R.mipmap.head_default2)
                        .transform(new BitmapTransformation[]{new CircleTransformation(context)}).into(ivHead);
                tvTime.setText(subItem.getRecommendTime());
                tvNick.setText(TextUtils.isEmpty(subItem.getCustomerName()) ? context.getString(R.string.default_nick) : subItem.getCustomerName());

                // The divider separates the rows that are shown, so it is hidden on the last one
                // shown. With more than two entries that is index 2, the third row. Otherwise it
                // is the final index, so a list of size 2 hides it on index 1.
                if (subList.size() > 2) {
                    tvLine.setVisibility(i >= 2 ? View.GONE : View.VISIBLE);
                } else {
                    tvLine.setVisibility(i == subList.size() - 1 ? View.GONE : View.VISIBLE);
                }

                if (i > 2) {
                    break;
                }
                allLayout.addView(itemView);
            }
        }

        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvHasmore = helper.getView(R.id.tv_hasmore);

        //判断是否显示更多
        if (!TextUtils.isEmpty(invite.getRecommCustomerNum())) {
            // The count arrives as a string, and Integer.parseInt throws NumberFormatException for
            // non-numeric text. For example, "4" shows both views and "3" hides them, which
            // matches the three-row cap above.
            if (Integer.parseInt(invite.getRecommCustomerNum()) > 3) {
                tvMore.setVisibility(View.VISIBLE);
                tvHasmore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
                tvHasmore.setVisibility(View.GONE);
            }
        } else {
            tvMore.setVisibility(View.GONE);
            tvHasmore.setVisibility(View.GONE);
        }

        helper.setOnClickListener(R.id.tv_more, new OnItemChildClickListener());
    }
}
