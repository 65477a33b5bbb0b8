/*
 * Paged list of finance plans for the "id" intent extra. It works in two modes chosen by the
 * "type" extra. With "select", plans come from loadFinancePlansByPackage, and tapping one returns
 * it to the caller as the result. With any other value, including a missing extra, plans come from
 * loadFinancePlansByCar and taps do nothing. Refresh, retry and first load reset page to 1, and
 * showPlans appends rows and advances page only when a non-empty list arrives.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.FinancePlanAdapter;
import cn.com.gallelia.groupcar.presenter.FinancePlanPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.FinancePlanView;
import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class FinancePlanListActivity extends BaseActivity implements View.OnClickListener, FinancePlanView, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private List<FinancePlanBean> planList = new ArrayList<>();
    private FinancePlanAdapter adapter;

    /**
     * Both values come from intent extras and may be null. Every check uses "select".equals(type),
     * so a null type simply selects the non-select mode.
     */
    private String type, id;
    /**
     * Set only when a plan is tapped in select mode, just before it is returned.
     */
    private FinancePlanBean selectedPlan;
    /**
     * Next page to request. It is advanced only after a non-empty result.
     */
    private int page = 1;// 默认加载第一页数据


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected FinancePlanPresenter newPresenter() {
        return new FinancePlanPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financeplanlist;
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
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        tvTitle.setText("金融方案");
        // The last argument tells the adapter whether this is select mode.
        adapter = new FinancePlanAdapter(R.layout.item_financeplan, planList, this, "select".equals(type));

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        // Item taps go to onItemClick.
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(adapter);

        /*** 发起刷新 ***/
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page was already advanced by showPlans, so this requests the following page.
                loadPlans();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadPlans();

            }
        });

        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        page = 1;

        loadPlans();

    }

    /**
     * Both branches pass a relative endpoint path, the id and the current page.
     */
    private void loadPlans() {
        if ("select".equals(type)) {
            ((FinancePlanPresenter) presenter).loadFinancePlansByPackage("app/order/financePlanOrderList.do", id, page);
        } else {
            ((FinancePlanPresenter) presenter).loadFinancePlansByCar("app/car/toFinancePlanList.do", id, page);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh:
                // 重新刷新
                page = 1;
                loadPlans();

                break;
        }
    }

    @Override
    public void showPlans(List<FinancePlanBean> list) {
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        if (page == 1)
            planList.clear();
        // An empty reply to a later page changes neither the list nor page, so the next load-more
        // asks for that same page again.
        if (list != null && !list.isEmpty()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            planList.addAll(list);
            page++;
        } else if (page == 1) {// 第一次加载为空才显示为空
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * page is left unchanged, so the next load asks for the same page again.
     */
    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (page == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Only select mode responds. It marks the tapped plan, returns it under "selFinance" with
     * RESULT_OK and finishes the activity.
     */
    @Override
    public void onItemClick(View view, int position) {
        if ("select".equals(type)) {
            for (int i = 0; i < planList.size(); i++) {
                // Exactly one plan ends up selected. For example, tapping position 1 of three
                // plans sets the flags to false, true, false.
                planList.get(i).setSelect(position == i);
            }
            adapter.notifyDataSetChanged();
            selectedPlan = planList.get(position);
            Intent intent = new Intent();
            // For putExtra to accept FinancePlanBean, the class must implement Serializable or
            // Parcelable.
            intent.putExtra("selFinance", selectedPlan);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
