/*
 * Paged list of the current member's deposits. initView reads the cached member, wires the adapter
 * and the pull-to-refresh layout, then requests page 1. Pull-to-refresh and the error view's retry
 * button reset page to 1, while load-more requests whatever page currently holds. The presenter
 * replies through showDeposits or showError, and those replies switch the multi-state view between
 * content, empty and error.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.DepositListAdapter;
import cn.com.gallelia.groupcar.presenter.DepositListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.DepositView;
import cn.com.gallelia.groupcar.module.DepositListBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class DepositListActivity extends BaseActivity implements View.OnClickListener, DepositView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * The adapter is built over this same list, so it is changed in place with clear and addAll
     * and then followed by notifyDataSetChanged.
     */
    private List<DepositListBean> depositList = new ArrayList<>();
    private DepositListAdapter adapter;

    private MemberBean member;

    /**
     * Next page to request. It is advanced only after a non-empty result: page 1 returning rows
     * makes it 2, so the next load-more asks for page 2.
     */
    private int page = 1;// 默认加载第一页数据


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected DepositListPresenter newPresenter() {
        return new DepositListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depositlist;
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
        // A MemberBean must be cached under "member", since loadDeposits reads getMemberNo from it
        // without a null check.
        member = SpUtils.getObject("member", MemberBean.class);

        tvTitle.setText("订金明细");
        adapter = new DepositListAdapter(R.layout.item_trad, depositList, this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // An ItemDecoration that overrides nothing adds no offsets or drawing.
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {

        });

        recyclerview.setAdapter(adapter);

        /*** 发起刷新 ***/
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        // With auto load-more, reaching the bottom of the list triggers onLoadMore.
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is not changed here because showDeposits already advanced it past the last
                // page received.
                loadDeposits();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadDeposits();

            }
        });

        // Routes the error view's retry button to onClick.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        page = 1;

        loadDeposits();

    }

    /**
     * The cast holds because createPresenter returns a DepositListPresenter.
     */
    private void loadDeposits() {
        String memberNo = member.getMemberNo();
        ((DepositListPresenter) presenter).loadDeposits(memberNo, page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh:
                // 重新刷新
                page = 1;
                loadDeposits();
                break;
        }
    }

    @Override
    public void showDeposits(List<DepositListBean> list) {
        // Both finish calls are made, since the reply may be for either a refresh or a load-more.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // page 1 marks a fresh load, so old rows are dropped before the new ones are added.
        if (page == 1)
            depositList.clear();
        // An empty reply to a later page changes neither the list nor page, so the next load-more
        // asks for that same page again.
        if (list != null && !list.isEmpty()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            depositList.addAll(list);
            page++;
        } else if (page == 1) {// 第一次加载为空才显示为空
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // Runs in every case, including after a page-1 clear that brought no rows, so the adapter
        // never shows stale items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        // page is left unchanged, so the next load retries the same page.
        showToast(errorMsg);
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (page == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
