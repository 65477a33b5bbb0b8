/*
 * Binds each ad in a list to a single image view. Its picture URL is loaded through Glide using
 * the activity passed in, and convert delegates to bindAdItem.
 */
package cn.com.gallelia.groupcar.adapter;

import android.app.Activity;
import android.widget.ImageView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.HomeBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CenterAdAdapter extends BaseQuickAdapter<HomeBean.AdBean, BaseViewHolder> {
    private Activity activity;

    public CenterAdAdapter(int layoutResId, List<HomeBean.AdBean> data, Activity mActivity) {
        super(layoutResId, data);
        this.activity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.AdBean item) {
        bindAdItem(helper, item);
    }

    protected void bindAdItem(BaseViewHolder helper, final HomeBean.AdBean adBean) {
        ImageView ivCenterAd = helper.getView(R.id.iv_centerad);

        // Glide requests tied to an activity follow that activity's lifecycle. pic_default fills
        // the view while loading and when the load fails.
        Glide.with(activity).load(adBean.getAdvertPicUrl())
                .placeholder(R.mipmap.pic_default)
                .error(R.mipmap.pic_default)
                .into(ivCenterAd);
    }
}
