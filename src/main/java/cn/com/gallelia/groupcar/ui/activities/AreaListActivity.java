/*
 * Lets the user choose an area. It shows the city passed in through the "cityName" and "cityId"
 * extras, and lists every province from the ConfigBean cached under "cache_bean", each with its
 * cities in a three-column grid. Tapping the current city returns it to the caller as the "data"
 * extra with RESULT_OK. Choices made in the grid are left to CityAdapter, which receives this
 * activity.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.CityAdapter;
import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.base.BaseView;
import cn.com.gallelia.groupcar.widget.SpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaListActivity extends BaseActivity<BasePresenter> implements BaseView {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_currentCity)
    TextView tvCurrentCity;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Null when nothing is cached under "cache_bean"; initProvinces then adds no province blocks.
     */
    private ConfigBean configBean;

    private String cityId;
    private String cityName;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arealist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        tvTitle.setText("选择地区");
        // A missing or empty city name shows the placeholder "暂无"; currentCity() applies the same
        // fallback.
        if (TextUtils.isEmpty(cityName)) {
            tvCurrentCity.setText("暂无");
        } else {
            tvCurrentCity.setText(cityName);
        }
        configBean = SpUtils.getObject("cache_bean", ConfigBean.class);
        initProvinces();
    }

    @OnClick(R.id.tv_currentCity)
    void currentCity() {
        Intent intent = new Intent();
        // Citys is created through an instance of ConfigBean, as inner-class syntax requires.
        // cityId is null when the extra was absent, and the name falls back to "暂无" exactly as the
        // label does.
        intent.putExtra("data", new ConfigBean().new Citys(cityId,TextUtils.isEmpty(cityName)?"暂无":cityName));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initProvinces() {
        // With no cached config or no provinces, the method returns before clearing llContent, so
        // whatever it already holds stays.
        if (configBean == null) {
            return;
        }
        List<ConfigBean.Province> provinces = configBean.getProvinces();
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        // Clearing first means a repeated call replaces the province blocks instead of appending a
        // second set.
        llContent.removeAllViews();
        for (int i = 0; i < provinces.size(); i++) {
            ConfigBean.Province province = provinces.get(i);

            View inflate = View.inflate(this, R.layout.item_province, null);
            TextView tvProvince = (TextView) inflate.findViewById(R.id.tv_province);
            RecyclerView recyclerview = (RecyclerView) inflate.findViewById(R.id.recyclerview);

            tvProvince.setText(province.getName());

            List<ConfigBean.Citys> list = new ArrayList<>();
            // province.getCitys() must not be null here, because ArrayList.addAll throws on a null
            // collection.
            list.addAll(province.getCitys());
            CityAdapter cityAdapter = new CityAdapter(R.layout.item_citys, list, this);

            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            // The decoration gets the same span count of 3 as the GridLayoutManager, with 17dp and
            // 6dp spacing converted to pixels.
            recyclerview.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(17), SizeUtils.dp2px(6), 3));
            recyclerview.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();

            llContent.addView(inflate);
        }
    }

}
