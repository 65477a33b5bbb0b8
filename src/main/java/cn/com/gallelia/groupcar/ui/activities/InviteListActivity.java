/*
 * Shows a paged list of members the signed-in member has recommended, under a header with totals.
 * initView builds the list with its header, sets up pull-to-refresh and auto load-more, then asks
 * the RecommendPresenter for page 1. Results come back through showRecommend or showError. The
 * shared fields page and recommendList decide whether a response replaces or extends the rows, and
 * whether the empty or error state appears.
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
import cn.com.gallelia.groupcar.adapter.InviteAdapter;
import cn.com.gallelia.groupcar.presenter.RecommendPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.RecommendView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.RecommenBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拉新
 */
public class InviteListActivity extends BaseActivity implements View.OnClickListener, RecommendView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * The two header text views live in an inflated header, not in the activity layout, so they
     * are looked up by hand in initView rather than bound.
     */
    private TextView tvInviteAll;
    private TextView tvAllIncome;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private InviteAdapter adapter;
    /**
     * The adapter is built from this list, which is then cleared and appended in place and never
     * reassigned.
     */
    private List<RecommenBean.V> recommendList = new ArrayList<RecommenBean.V>();
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh or retry, and advances
     * only after a non-empty page arrives.
     */
    private int page = 1;
    private MemberBean member;

    @Override
    protected BasePresenter createPresenter() {
        return createRecommendPresenter();
    }

    protected RecommendPresenter createRecommendPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitelist;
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
        member= SpUtils.getObject("member",MemberBean.class);
        tvTitle.setText("我的推荐");
        View headView = View.inflate(getApplicationContext(), R.layout.headview_invite, null);
        tvInviteAll = (TextView) headView.findViewById(R.id.tv_invite_all);
        tvAllIncome = (TextView) headView.findViewById(R.id.tv_allincome);
        adapter = new InviteAdapter(R.layout.item_invite, recommendList,this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // An anonymous decoration with no overrides adds zero offsets and draws nothing.
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        recyclerview.setAdapter(adapter);
        adapter.addHeaderView(headView);
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadInvites();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes showRecommend clear the old rows before adding the new
                // ones.
                page = 1;
                loadInvites();
            }
        });
        // The retry control lives inside the error state's view, so it is found through the
        // multi-state view and routed to onClick.
        View refresh = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh);
        refresh.setOnClickListener(this);
        page = 1;
        loadInvites();
    }

    private void loadInvites(){
        ((RecommendPresenter)presenter).loadRecommendations(member.getMemberNo(), page);
    }

    @Override
    public void showRecommend(RecommenBean recommenBean) {
        // Both the refresh and load-more indicators are stopped, since either gesture may have
        // triggered this response.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        if(recommenBean != null){
            tvInviteAll.setText("你总共推荐了" + recommenBean.getNumber() + "名会员，其中" + recommenBean.getBuycarNumber() + "名会员已购车");
            tvAllIncome.setText("￥"+recommenBean.getEarnings());
            List<RecommenBean.V> list = recommenBean.getV();
            // For example, a refresh that returns 10 items clears the list, adds the 10 and sets
            // page to 2. A later load-more that returns nothing leaves page at 2 and the rows
            // unchanged.
            if (page == 1) {
                recommendList.clear();
            }
            if (list != null && !list.isEmpty()) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                recommendList.addAll(list);
                page++;
            } else {
                // An empty result past page 1 only means there is nothing more, so the content
                // already shown stays visible.
                if (page == 1) {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
            }
        }else{
            // A null result shows the empty state on any page, but leaves the existing rows and
            // the page number unchanged.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // Refreshes the adapter in every branch, including after the list was cleared.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh:
                page = 1;
                loadInvites();
                break;
        }
    }
}
