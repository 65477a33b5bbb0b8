/*
 * Paged transaction-details list: initView sets up a vertical RecyclerView inside a
 * pull-to-refresh layout and requests page 1, and the presenter answers through showTrades or
 * showError. pageIndex is shared by every path: refresh, the error view's retry button and the
 * first load reset it to 1, load-more reuses it, and a non-empty reply advances it. Page 1
 * replaces the rows while later pages append, and the MultiStateView switches between content,
 * empty and error.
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
import cn.com.gallelia.groupcar.adapter.TradAdapter;
import cn.com.gallelia.groupcar.presenter.TradePresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.TradView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.TradBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class TradeListActivity extends BaseActivity implements View.OnClickListener, TradView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;
    private TradAdapter adapter;
    private MemberBean member;
    /**
     * The adapter holds this same list instance, so it is only cleared and appended to, never
     * reassigned, with notifyDataSetChanged after each change.
     */
    private List<TradBean> tradeList = new ArrayList<>();
    /**
     * Number of the next page to request; starts at 1.
     */
    private int pageIndex=1;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected TradePresenter newPresenter(){
        return new TradePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tradlist;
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
        member = SpUtils.getObject("member", MemberBean.class);
        tvTitle.setText("交易明细");
        adapter = new TradAdapter(R.layout.item_trad, tradeList, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });

        recyclerview.setAdapter(adapter);

        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        // Lets the layout start onLoadMore when the list is scrolled to its end, without a pull.
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter(){
            // load the next page
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadTrades();
            }

            // reload from the first page
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex=1;
                loadTrades();
            }
        });
        // The retry button lives inside the error state's view, so its click is handled by onClick
        // here.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        pageIndex=1;
        loadTrades();
    }

    /**
     * Requests pageIndex for the stored member; this method never changes pageIndex, only its
     * callers and showTrades do.
     */
    private void loadTrades(){
        ((TradePresenter) presenter).loadTrades(member.getMemberNo(), pageIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_refresh:
                pageIndex = 1;
                loadTrades();
                break;
        }
    }

    @Override
    public void showTrades(List<TradBean> tradBeen) {
        // Ends whichever indicator, refresh or load-more, started this request.
        if(trl!=null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A reply for page 1 replaces the old rows, as after a pull-to-refresh.
        if(pageIndex==1) this.tradeList.clear();
        // Example: page 1 returns 10 rows, so the list holds 10 and pageIndex becomes 2; if page 2
        // then comes back empty, the rows stay, the state is left as content, and pageIndex stays
        // 2 so the next load-more asks for page 2 again.
        if(tradBeen==null || tradBeen.isEmpty()) {
            if(pageIndex == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }else{
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            this.tradeList.addAll(tradBeen);
            pageIndex++;
        }
        // Runs on every path, including an empty first page whose cleared list must be redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
        // Stops the indicators so the layout leaves its loading state after a failed request.
        if(trl!=null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (pageIndex == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
}
