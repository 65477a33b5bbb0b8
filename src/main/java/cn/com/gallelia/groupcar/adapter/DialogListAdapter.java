/*
 * Binds the options of a dialog list, marking the selected option with a blue text color and a
 * visible image on the right.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.DialogListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogListAdapter extends BaseQuickAdapter<DialogListBean, BaseViewHolder> {
    private Context context;

    public DialogListAdapter(Context context, int layoutResId, List<DialogListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogListBean item) {
        bindDialogItem(helper, item);
    }

    protected void bindDialogItem(BaseViewHolder helper, DialogListBean dialog) {
        helper.setText(R.id.tv_item, dialog.getContent());
        // Context.getColor needs API level 23 or newer. Unselected items use the black_32 color
        // and have the right-side image hidden.
        helper.setTextColor(R.id.tv_item, dialog.isSelect() ? context.getColor(R.color.blue_52) : context.getColor(R.color.black_32));
        helper.setVisible(R.id.iv_right, dialog.isSelect());
    }
}
