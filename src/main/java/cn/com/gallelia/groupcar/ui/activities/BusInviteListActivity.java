/*
 * Shows the saved member's recommendations as a paged list. initView reads the member saved under
 * "member", sets up the adapter and the refresh layout, then loads page 1. BusInvitePresenter
 * answers through showInvites or showError. pageNo is the next page to request: refresh and retry
 * reset it to 1, and only a non-empty result advances it. Tapping tv_more in a row opens
 * BusInviteDetailActivity for that row's agent.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.BusInviteListAdapter;
import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.presenter.BusInvitePresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.view.BusInviteView;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class BusInviteListActivity extends BaseActivity implements View.OnClickListener, BusInviteView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Shared with the adapter; every change is followed by notifyDataSetChanged so the list view
     * stays in step.
     */
    private List<BusInviteBean> inviteList = new ArrayList<>();
    private BusInviteListAdapter adapter;

    /**
     * Starts at 1. Example: two full pages leave it at 3, and a pull-to-refresh sets it back to 1
     * before the request.
     */
    private int pageNo = 1;
    private MemberBean memberBean;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is created through newPresenter, so loadInvites can cast presenter to
        // BusInvitePresenter.
        return newPresenter();
    }

    /**
     * A subclass overriding this must still return a BusInvitePresenter, because loadInvites casts
     * presenter to that type.
     */
    protected BusInvitePresenter newPresenter() {
        return new BusInvitePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_businvitelist;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("我的推荐");
        // A member must be saved before this screen opens; otherwise memberBean is null and
        // loadInvites throws when it reads the business number.
        memberBean = SpUtils.getObject("member", MemberBean.class);

        adapter = new BusInviteListAdapter(R.layout.item_businvite, inviteList, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        recyclerview.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener(this);

        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        // With auto load more on, scrolling to the bottom fires onLoadMore, which requests the
        // current pageNo without resetting it.
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            // 加载下一页
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadInvites();
            }

            // 从第一页重新加载
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                loadInvites();
            }
        });

        // View 1 is the error view, the state showError sets; its ll_refresh button is routed to
        // onClick.
        mMultiStateView.getView(1).findViewById(R.id.ll_refresh).setOnClickListener(this);
        pageNo = 1;
        loadInvites();
    }

    /**
     * Requests the page held in pageNo for the member's business number.
     */
    private void loadInvites() {
        ((BusInvitePresenter) presenter).loadBusInvites(pageNo,memberBean.getBusinessNo());
    }

    @Override
    public void showInvites(List<BusInviteBean> list) {
        // Both refresh and load more are finished, because either may be in progress when a result
        // arrives.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // On page 1 the list is cleared first, so a refresh replaces rows instead of appending
        // them. Example: 20 rows, refresh, 10 returned leaves 10 rows and pageNo 2.
        if (pageNo==1){
            inviteList.clear();
        }
        if (list!=null&&!list.isEmpty()){
            mMultiStateView.setViewState(0);
            inviteList.addAll(list);
            pageNo++;
        }else {
            if (pageNo==1){
                mMultiStateView.setViewState(2);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        showToast(error);
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (pageNo == 1) mMultiStateView.setViewState(1);
    }

    /**
     * Only the retry button is handled; it restarts from page 1, like a pull-to-refresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh://刷新
                pageNo=1;
                loadInvites();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()){
            case R.id.tv_more:
                // position indexes inviteList directly, so adapter positions must match list
                // indices.
                BusInviteBean inviteBean = inviteList.get(position);
                Intent intent = new Intent(this,BusInviteDetailActivity.class);
                intent.putExtra("agentNo",inviteBean.getAgentNo());
                intent.putExtra("agentName",inviteBean.getAgentName());
                startActivity(intent);
                break;
        }
    }
}
