/*
 * Binds one consultation record per row: the store name and the intended car model, each behind a
 * fixed label, plus the creation time.
 */
package cn.com.gallelia.groupcar.adapter;

import android.content.Context;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.ConsultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsultListAdapter extends BaseQuickAdapter<ConsultBean, BaseViewHolder> {
    private Context context;

    public ConsultListAdapter(int layoutResId, List<ConsultBean> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultBean item) {
        bindConsultItem(helper, item);
    }

    protected void bindConsultItem(BaseViewHolder helper, final ConsultBean consult) {
        helper.setText(R.id.tv_shop, "咨询门店：" + consult.getConsultStoreName());
        helper.setText(R.id.tv_car, "意向车型：" + consult.getCarModelName());
        // The creation time is shown exactly as the bean holds it, with no label or formatting.
        helper.setText(R.id.tv_time, consult.getCreateTime());
    }
}
