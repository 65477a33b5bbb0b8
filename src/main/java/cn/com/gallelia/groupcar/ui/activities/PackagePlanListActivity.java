/*
 * Lists the purchase plans for the item id passed in the intent, paged with pull-to-refresh and
 * load-more. In "select" mode it chains into a finance-plan picker and hands both choices back to
 * its caller. loadPackages asks the presenter for page pageNo of itemId's plans, and the presenter
 * replies through showPackages or showError. Tapping a row marks it selected; in select mode the
 * tap also starts FinancePlanListActivity for a result. onActivityResult then puts the chosen
 * finance plan and selectedPackage into this screen's own result and finishes. The first page is
 * loaded from initView, not on each resume.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.PackagePlanAdapter;
import cn.com.gallelia.groupcar.presenter.PackageListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.PackageView;
import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.module.PackageBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购车方案列表界面
 */

public class PackagePlanListActivity extends BaseActivity implements View.OnClickListener, PackageView, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private String itemId;
    /**
     * Holds the intent's "type" extra. Only the exact value "select" turns on picking; null or any
     * other value gives a plain list.
     */
    private String mode;
    private PackagePlanAdapter packageAdapter;
    private List<PackageBean> packages = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Set by onItemClick and read in onActivityResult, so it names the plan whose finance choice
     * comes back.
     */
    private PackageBean selectedPackage;
    /**
     * Request code that ties the finance picker's result to this screen; onActivityResult ignores
     * results that carry any other code.
     */
    private int requestCodeFinance = 1000;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PackageListPresenter newPresenter() {
        return new PackageListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_packageplanlist;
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
        itemId = getIntent().getStringExtra("id");
        mode = getIntent().getStringExtra("type");
        tvTitle.setText("购车方案");
        // The toolbar's back arrow goes through onBackPressed, so it sets the same result as the
        // system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The last argument tells the adapter whether the screen is in select mode.
        packageAdapter = new PackagePlanAdapter(R.layout.item_packageplan, packages, this, "select".equals(mode));
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {});
        packageAdapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(packageAdapter);
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadPackages();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                loadPackages();
            }
        });
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        pageNo = 1;
        loadPackages();
    }

    private void loadPackages() {
        ((PackageListPresenter) presenter).loadPackages(itemId, pageNo);
    }

    @Override
    public void onBackPressed() {
        if ("select".equals(mode)) {
            // Leaving by back in select mode still reports RESULT_OK, but with an intent that has
            // no selFinance or selPackage extras; outside select mode no result is set here.
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh://重新加载
                pageNo = 1;
                loadPackages();
                break;
        }
    }

    @Override
    public void showPackages(List<PackageBean> list) {
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // Page 1 replaces the list, and a non-empty reply moves pageNo forward, for example from 1
        // to 2 after the first 10 plans. An empty later page changes nothing except the adapter
        // refresh.
        if (pageNo == 1) {
            this.packages.clear();
        }
        if (list != null && !list.isEmpty()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            this.packages.addAll(list);
            pageNo++;
        } else if (pageNo == 1) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        packageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        showToast(message);
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (pageNo == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onItemClick(View view, int i) {
        // Only the tapped row ends up selected. For example, with i = 2 in a list of 4, rows 0, 1
        // and 3 are cleared and row 2 is set.
        for (int j = 0; j < packages.size(); j++) {
            packages.get(j).setSelect(j == i);
        }
        packageAdapter.notifyDataSetChanged();
        selectedPackage = packages.get(i);
        if ("select".equals(mode)) {
            Intent it = new Intent(this, FinancePlanListActivity.class);
            it.putExtra("id", selectedPackage.getPackagePlanId());
            it.putExtra("type", "select");
            startActivityForResult(it, requestCodeFinance);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled finance picker leaves this screen open with its row selection in place.
        if (requestCode == requestCodeFinance && resultCode == RESULT_OK) {
            // The finance plan comes back as a Serializable under "selFinance" and is passed on
            // under the same key, alongside the package under "selPackage".
            FinancePlanBean financePlanBean = (FinancePlanBean) data.getSerializableExtra("selFinance");
            Intent it = new Intent();
            it.putExtra("selFinance", financePlanBean);
            it.putExtra("selPackage", selectedPackage);
            setResult(RESULT_OK, it);
            finish();
        }
    }
}
