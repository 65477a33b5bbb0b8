/*
 * Renders each dialog option as a text cell whose background shows whether the option is selected.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.DialogListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ModelDialogListAdapter extends BaseQuickAdapter<DialogListBean,BaseViewHolder> {

    private Context context;
    public ModelDialogListAdapter(Context context,int layoutResId, List<DialogListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogListBean item) {
        bindDialogItem(helper,item);
    }

    protected void bindDialogItem(BaseViewHolder helper, DialogListBean obj) {
        helper.setText(R.id.tv_name,obj.getContent());
        // Both branches set a background, so a recycled cell never keeps the previous option's
        // selected look; a changed select flag appears only once the row is bound again.
        helper.setBackgroundRes(R.id.tv_name,obj.isSelect()?R.drawable.shape_model_bg_sel:R.drawable.shape_model_bg);
    }
}
