/*
 * Binds each notice row with its title, its push time and a dot that marks it unread.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.NoticeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {

    private Context context;
    public NoticeAdapter(int layoutResId, List<NoticeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        bindNotice(helper,item);
    }

    protected void bindNotice(BaseViewHolder helper, NoticeBean obj) {
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay aligned;
        // any status other than "0", null included, counts as read.
        ImageView pointIv = helper.getView(R.id.iv_point);
        helper.setText(R.id.tv_title,obj.getTitle());
        helper.setText(R.id.tv_time,obj.getPushTime());

        //0-未读，显示红点
        pointIv.setVisibility("0".equals(obj.getReadStatus())?View.VISIBLE:View.INVISIBLE);
    }
}
