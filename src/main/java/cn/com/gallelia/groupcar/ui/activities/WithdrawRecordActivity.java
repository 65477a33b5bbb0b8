/*
 * Lists the stored member's withdrawal records page by page, with pull-to-refresh and automatic
 * load-more. Each page is requested from WithdrawListPresenter and arrives through showRecords or
 * showError. The page field is the shared state: the first load, a refresh and the error view's
 * retry button reset it to 1, and each non-empty result advances it. Both callbacks test page == 1
 * to decide whether to clear the list and whether to show the empty or error state.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.WithdrawRecordAdapter;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.WithdrawRecordBean;
import cn.com.gallelia.groupcar.presenter.WithdrawListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.WithdrawRecordView;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity implements View.OnClickListener, WithdrawRecordView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private WithdrawRecordAdapter adapter;
    private List<WithdrawRecordBean> records = new ArrayList<>();
    /**
     * Next page to request, starting at 1; only showRecords advances it.
     */
    private int page=1;
    private MemberBean member;

    @Override
    protected BasePresenter createPresenter() {
        // BaseActivity.onCreate calls this before setting the layout, so the presenter exists when
        // initView sends the first request.
        return newPresenter();
    }

    protected WithdrawListPresenter newPresenter() {
        return new WithdrawListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawrecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // BaseActivity.setContentView has already bound the views and run initView by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before the first loadRecords call below, which takes the member number from it.
        member = SpUtils.getObject("member", MemberBean.class);

        tvTitle.setText("提现记录");

        adapter = new WithdrawRecordAdapter(R.layout.item_withdrawrecord, records, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        recyclerview.setAdapter(adapter);

        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));

        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Keeps page as the last result left it, so this asks for the following page.
                loadRecords();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to 1 so showRecords replaces the list instead of appending.
                page = 1;
                loadRecords();
            }
        });

        // The error layout's ll_refresh view sends its clicks to onClick, which restarts from page
        // 1.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);

        page=1;
        loadRecords();
    }

    /**
     * Results arrive later through showRecords or showError; page is not changed here.
     */
    private void loadRecords() {
        ((WithdrawListPresenter) presenter).loadWithdrawRecords(member.getMemberNo(),page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_refresh:
                page=1;
                loadRecords();
                break;
        }
    }

    @Override
    public void showRecords(List<WithdrawRecordBean> list) {
        // Stops both indicators whichever one started the request; trl is null after unbind in
        // onDestroy.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }

        // Example: page 1 brings 10 records, the list is cleared and refilled with them, and page
        // becomes 2; a load-more bringing 10 more appends them and makes page 3.
        if (page==1){
            records.clear();
        }
        if (list == null || list.isEmpty()) {
            // An empty later page leaves the list, the view state and page unchanged, so the next
            // load-more asks for the same page again.
            if (page == 1) {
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
