/*
 * Binds invited members. Each row shows a circle-cropped avatar, a display name chosen from the
 * nickname, a masked phone number or a default, the invite time, and a bought-car badge.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.RecommenBean;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<RecommenBean.V, BaseViewHolder> {

    private Context context;

    public InviteAdapter(int layoutResId, List<RecommenBean.V> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommenBean.V item) {
        bindInviteeItem(helper, item);
    }

    protected void bindInviteeItem(BaseViewHolder helper, final RecommenBean.V invitee) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        Glide.with(context).load(invitee.getMemberPhotoUrl())
                .placeholder(R.mipmap.head_default2)
                .error(R.mipmap.head_default2)
                .transform(new BitmapTransformation[]{new CircleTransformation(context)}).into(ivHead);
        // The nickname is used whenever it is present. Otherwise the phone number is masked.
        if (!TextUtils.isEmpty(invitee.getMemberNick())) {
            helper.setText(R.id.tv_nickname, invitee.getMemberNick());
        } else {
            String mobile = invitee.getMobilePhone();
            // When both nickname and phone are empty the default nickname is shown.
            if (!TextUtils.isEmpty(mobile)) {
                // The mask keeps the first three characters and everything from index 7 on, so
                // "12345678901" becomes "123****8901". A phone number shorter than seven
                // characters makes substring throw StringIndexOutOfBoundsException.
                helper.setText(R.id.tv_nickname, mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
            } else {
                helper.setText(R.id.tv_nickname, context.getString(R.string.default_nick));
            }
        }
        helper.setText(R.id.tv_time, invitee.getRecommenTime());
        // The badge is visible only for buy status "1". The library holder's setVisible keeps the
        // view's space when the badge is hidden.
        helper.setVisible(R.id.iv_hasbuy, "1".equals(invitee.getBuycarStatus()));
    }
}
