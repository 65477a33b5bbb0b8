/*
 * Lists cities for picking. Each row shows a city name, and tapping it hands that city back to
 * whoever started the hosting activity, then closes it.
 */
package cn.com.gallelia.groupcar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.ConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<ConfigBean.Citys, BaseViewHolder> {
    private Activity activity;

    public CityAdapter(int layoutResId, List<ConfigBean.Citys> data, Activity mActivity) {
        super(layoutResId, data);
        this.activity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean.Citys item) {
        bindCityItem(helper, item);
    }

    protected void bindCityItem(BaseViewHolder helper, final ConfigBean.Citys city) {
        helper.setText(R.id.tv_cityname, city.getCityName());
        helper.setOnClickListener(R.id.tv_cityname, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city travels as the "data" extra with RESULT_OK, so the starting screen
                // reads it in onActivityResult. setResult comes before finish() so the result is
                // in place when the activity closes.
                Intent mIntent = new Intent();
                mIntent.putExtra("data", city);
                activity.setResult(Activity.RESULT_OK, mIntent);
                activity.finish();
            }
        });
    }
}
