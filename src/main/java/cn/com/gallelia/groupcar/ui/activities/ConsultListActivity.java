/*
 * Shows the stored member's consultations as a paged list with pull-to-refresh, automatic
 * load-more, and empty and error states. pageNum holds the next page to request. Refresh, onResume
 * and the error view's retry button reset it to 1, and loadConsults sends it with the member
 * number to ConsultListPresenter. The presenter answers through showConsults, which replaces or
 * extends the consults list shown by the adapter and advances pageNum, or through showError.
 * Tapping a row opens ConsultDetailActivity with that record.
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
import cn.com.gallelia.groupcar.adapter.ConsultListAdapter;
import cn.com.gallelia.groupcar.presenter.ConsultListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.ConsultView;
import cn.com.gallelia.groupcar.module.ConsultBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class ConsultListActivity extends BaseActivity implements View.OnClickListener, ConsultView, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private MemberBean member;
    /**
     * Handed to the adapter when it is created, and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<ConsultBean> consults = new ArrayList<>();
    private ConsultListAdapter adapter;
    /**
     * The next page to fetch, counting from 1; it advances only when a page comes back with
     * records.
     */
    private int pageNum = 1;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    protected ConsultListPresenter newPresenter() {
        return new ConsultListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultlist;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("我的预约");

        // The member is read once here; every loadConsults call uses its member number.
        member = SpUtils.getObject("member", MemberBean.class);
        adapter = new ConsultListAdapter(R.layout.item_consult, consults, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        recyclerview.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(this);
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        // Auto load-more calls onLoadMore near the end of the list, which requests the current
        // pageNum without resetting it, so that page is appended.
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadConsults();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                loadConsults();
            }
        });

        // The retry control sits inside MultiStateView's error-state layout, so it is looked up
        // there and routed to onClick.
        View referView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh);
        referView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen becomes visible the list reloads from the first page, including on
        // return from ConsultDetailActivity.
        pageNum = 1;
        loadConsults();
    }

    private void loadConsults() {
        ((ConsultListPresenter) presenter).loadConsults(member.getMemberNo(), pageNum);
    }

    @Override
    public void showConsults(List<ConsultBean> consultBeans) {

        // Both indicators are stopped whichever gesture started the request; the null check covers
        // a response that arrives after the fields were unbound.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // For example, a first page with 10 records clears the list, adds all 10 and sets pageNum
        // to 2. A later load-more that returns nothing leaves the list, the view state and pageNum
        // unchanged.
        if (pageNum == 1) consults.clear();

        if (consultBeans == null || consultBeans.isEmpty()) {
            if (pageNum == 1) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            consults.addAll(consultBeans);
            pageNum++;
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
        if (pageNum == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onItemClick(View view, int position) {
        ConsultBean consultBean = consults.get(position);
        Intent intent = new Intent(this, ConsultDetailActivity.class);
        // The key "data" must match the one ConsultDetailActivity reads with getSerializableExtra.
        intent.putExtra("data", consultBean);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the error view's retry button is registered with this listener.
        switch (view.getId()) {
            case R.id.ll_refresh:
                pageNum = 1;
                loadConsults();
                break;
        }
    }
}
