/*
 * Lists agent recommendations for one invite page by page, with pull-to-refresh and automatic
 * load-more. Each page is requested from AgentRecommendPresenter with the invite id and agent
 * number taken from the fragment arguments, and it arrives through showAgents or showError. The
 * page field is shared: the first load, a refresh and the error view's retry reset it to 1, and
 * each non-empty result advances it. Both callbacks test page == 1 to decide whether to clear the
 * list and whether to show the empty or error state.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.BusinviteDetailAdapter;
import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.presenter.AgentRecommendPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.fragments.base.BaseFragment;
import cn.com.gallelia.groupcar.view.InviteAgentView;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请详情
 */
public class BusInviteDetailFragment extends BaseFragment implements View.OnClickListener, InviteAgentView {

    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private BusinviteDetailAdapter adapter;
    private List<BusInviteBean.ListAgentRecommendVo> records = new ArrayList<>();
    /**
     * Next page to request, starting at 1; only showAgents advances it.
     */
    private int page = 1;
    private int inviteId;
    private String agentNo;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected AgentRecommendPresenter newPresenter() {
        return new AgentRecommendPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businvitedetail, null);
        ButterKnife.bind(this, v);

        // Expects arguments holding id and agentNo; a missing id reads as 0 and a missing agentNo
        // as null.
        Bundle bundle = getArguments();
        inviteId = bundle.getInt("id");
        agentNo=bundle.getString("agentNo");

        return v;
    }

    @Override
    protected void initView() {
        // The adapter is given records, which showAgents clears and refills in place.
        adapter = new BusinviteDetailAdapter(R.layout.item_invite, records, getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        recyclerview.setAdapter(adapter);


        trl.setHeaderView(new MyRefreshView(getActivity()));
        trl.setBottomView(new LoadingView(getActivity()));

        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page still points past the last non-empty result, so this fetches the following
                // page.
                loadRecords();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to 1 so showAgents replaces the list instead of appending.
                page = 1;
                loadRecords();
            }
        });

        // The error layout's ll_refresh view sends its clicks to onClick, which restarts from page
        // 1.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        page = 1;
        loadRecords();
    }

    /**
     * Sends page, agentNo and inviteId; the reply comes back through showAgents or showError.
     */
    private void loadRecords() {
        ((AgentRecommendPresenter) presenter).loadAgentRecommends(page, agentNo, inviteId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_refresh:
                page = 1;
                loadRecords();
                break;
        }
    }

    @Override
    public void showAgents(List<BusInviteBean.ListAgentRecommendVo> list) {
        // Stops both indicators whichever one started the request; trl is null once the views are
        // unbound.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }

        // Example: page 1 brings 10 entries, the list is cleared and refilled with them, and page
        // becomes 2; a load-more bringing 10 more appends them and makes page 3.
        if (page==1){
            records.clear();
        }
        if (list == null || list.isEmpty()) {
            // An empty later page leaves the list, the view state and page unchanged, so the next
            // load-more asks for the same page again.
            if (page==1){
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            records.addAll(list);
            page++;
        }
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
        if (page == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
