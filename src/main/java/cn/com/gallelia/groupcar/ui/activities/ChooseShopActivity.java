/*
 * Lists the stores of a city page by page, then either returns a chosen store to the caller or
 * opens that store's car list. When the "type" extra is "select", a tap marks the store and
 * returns it; any other value opens CarListActivity with the store number. initView reads the
 * extras, wires the list, refresh layout, toolbar and retry button, then loads page one through
 * loadStores. The StorePresenter answers in showStores or showError, which share the page counter
 * and the stores list. Picking an area in AreaListActivity replaces cityId and reloads from page
 * one.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.StoreAdapter;
import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.presenter.StorePresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.StoreListView;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseShopActivity extends BaseActivity implements View.OnClickListener, StoreListView
        , BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private StoreAdapter adapter;
    private String type;
    /**
     * Passed back unchanged as the "type" extra of a selection result. When it is "sale" or
     * "service", the adapter is built with its last flag set to true.
     */
    private String type2;
    private String cityName;
    private String carId;

    private List<StoreBean> stores = new ArrayList<>();

    private int page = 1;
    /**
     * City filter for every load. initView replaces it with the intent's "cityId", which may be
     * null, and later it becomes the code of a city picked in the area list.
     */
    private String cityId = "";

    /**
     * Request code for the area picker; onActivityResult acts only on results that carry it.
     */
    private final int areaRequest = 101;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected StorePresenter newPresenter() {
        return new StorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseshop;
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

        type = getIntent().getStringExtra("type");
        type2 = getIntent().getStringExtra("type2");
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        carId = getIntent().getStringExtra("carId");
        tvTitle.setText("门店列表");

        // TextUtils.isEmpty covers both a missing extra and an empty name; either way the
        // placeholder text is shown.
        if (TextUtils.isEmpty(cityName)) {
            tvArea.setText("暂无");
        } else {
            tvArea.setText(cityName);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new StoreAdapter(R.layout.item_shop, stores, this, "sale".equals(type2) || "service".equals(type2));
        recyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        adapter.setOnRecyclerViewItemChildClickListener(this);
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(adapter);

        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            // loads the next page
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadStores();
            }

            // reloads from the first page
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadStores();
            }
        });
        mMultiStateView.getView(1).findViewById(R.id.ll_refresh).setOnClickListener(this);

        page = 1;
        loadStores();

    }

    @Override
    public void onBackPressed() {
        // In select mode, backing out still reports RESULT_OK, but with an intent that has no
        // "data" extra, so a caller must check for it before reading a store.
        if ("select".equals(type)) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Sends cityId, page and carId as they currently stand. Callers that want page one reset page
     * before calling; this method does not.
     */
    private void loadStores() {

        ((StorePresenter) presenter).loadStores(cityId, page, carId);
    }

    @OnClick(R.id.ll_area)
    void areaList() {
        Intent intent = new Intent(this, AreaListActivity.class);
        intent.putExtra("cityName", getIntent().getStringExtra("cityName"));
        intent.putExtra("cityId", getIntent().getStringExtra("cityId"));
        startActivityForResult(intent, areaRequest);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_refresh: {
                page = 1;
                loadStores();
                break;
            }
        }
    }

    @Override
    public void showStores(List<StoreBean> storeList) {
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }

        // As in the car list, page 1 clears stores only when its answer arrives. A non-empty page
        // is appended and moves page on by one, and an empty later page changes nothing but the
        // count text.
        if (page == 1) {
            stores.clear();
        }

        if (storeList != null && !storeList.isEmpty()) {
            mMultiStateView.setViewState(0);
            stores.addAll(storeList);
            page++;
        } else if (page == 1) {
            mMultiStateView.setViewState(2);
        }

        // Shows the running total, not the page size: two pages of 10 stores read as 20.
        tvSize.setText("共" + stores.size() + "家门店");

        adapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (page == 1) mMultiStateView.setViewState(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the ll_consult child is handled, and it does the same as tapping the row in
        // onItemClick.
        switch (view.getId()) {
            case R.id.ll_consult: {

                if ("select".equals(type)) {
                    // Marks the tapped store as selected and clears the mark on every other store
                    // before returning it.
                    for (int i = 0; i < stores.size(); i++) {
                        stores.get(i).setSelect(i == position);
                    }

                    this.adapter.notifyDataSetChanged();

                    StoreBean storeBean = stores.get(position);
                    Intent data = new Intent();
                    // The whole StoreBean goes back as the "data" extra, with type2 as "type", and
                    // the screen closes at once.
                    data.putExtra("data", storeBean);
                    data.putExtra("type", type2);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    StoreBean storeBean = stores.get(position);
                    Intent intent = new Intent(this, CarListActivity.class);
                    // The store number goes out as "id" with type "shop", which
                    // CarListActivity.loadCars sends as the second presenter argument.
                    intent.putExtra("id", storeBean.getStoreNo());
                    intent.putExtra("type", "shop");
                    startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Follows the same branch logic as the ll_consult child click.
        if ("select".equals(type)) {
            for (int i = 0; i < stores.size(); i++) {
                stores.get(i).setSelect(i == position);
            }

            this.adapter.notifyDataSetChanged();

            StoreBean storeBean = stores.get(position);
            Intent data = new Intent();
            data.putExtra("data", storeBean);
            data.putExtra("type", type2);
            setResult(RESULT_OK, data);
            finish();
        } else {

            StoreBean storeBean = stores.get(position);
            Intent intent = new Intent(this, CarListActivity.class);
            intent.putExtra("id", storeBean.getStoreNo());
            intent.putExtra("type", "shop");
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled pick, leaves the current area and list untouched.
        if (requestCode == areaRequest && resultCode == RESULT_OK) {
            Serializable area = data.getSerializableExtra("data");
            if (area != null) {
                // The picked area is read as a ConfigBean.Citys. Its code becomes the new cityId,
                // and the list restarts at page 1 for that city.
                ConfigBean.Citys citys = (ConfigBean.Citys) area;
                tvArea.setText(citys.getCityName());
                cityId = citys.getCityCode();
                page = 1;
                loadStores();
            }
        }
    }
}
