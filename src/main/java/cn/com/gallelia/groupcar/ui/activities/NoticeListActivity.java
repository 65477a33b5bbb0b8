/*
 * Shows the stored member's pushed notices as a paged list with pull-to-refresh and automatic
 * load-more, and opens a notice's detail screen on tap. Every load goes through loadNotices, which
 * asks the presenter for page pageNo of the member's notices; the presenter answers through
 * showNotices or showError. pageNo is the shared cursor: refresh, the error view's retry and each
 * onResume reset it to 1, and each non-empty reply moves it forward. Both the member read in
 * initView and the adapter built there are needed by a load and its reply.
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
import cn.com.gallelia.groupcar.adapter.NoticeAdapter;
import cn.com.gallelia.groupcar.presenter.NoticeListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.NoticeListView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.NoticeBean;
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
 * 消息推送列表界面
 */

public class NoticeListActivity extends BaseActivity implements View.OnClickListener, NoticeListView, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;
    private NoticeAdapter noticeAdapter;
    /**
     * The adapter is built over this same list, so showNotices changes the list in place and then
     * only needs notifyDataSetChanged.
     */
    private List<NoticeBean> notices = new ArrayList<>();
    /**
     * Next page to request, starting at 1; showNotices is what moves it forward.
     */
    private int pageNo = 1;
    private MemberBean member;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter builds the presenter that loadNotices later casts back to
        // NoticeListPresenter.
        return newPresenter();
    }

    protected NoticeListPresenter newPresenter() {
        return new NoticeListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticelist;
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
        // The member is read from stored preferences once, and loadNotices sends its member number
        // with every request.
        member = SpUtils.getObject("member", MemberBean.class);
        tvTitle.setText("消息推送");
        noticeAdapter = new NoticeAdapter(R.layout.item_notice, notices, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {});
        noticeAdapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(noticeAdapter);
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadNotices();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                loadNotices();
            }
        });
        // The retry button sits inside the error-state view, so it is found there and handled in
        // onClick rather than bound as a field.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen starts over at page 1, so the next reply replaces the list
        // instead of appending to it.
        pageNo = 1;
        loadNotices();
    }

    private void loadNotices() {
        ((NoticeListPresenter) presenter).loadNotices(member.getMemberNo(), pageNo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh://重新加载
                pageNo = 1;
                loadNotices();
                break;
        }
    }

    @Override
    public void showNotices(List<NoticeBean> list) {
        // trl is checked for null because the view binder's unbind sets it to null.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // Example: the first reply brings 10 notices, so the list is cleared and refilled and
        // pageNo becomes 2. A load-more that returns nothing leaves the list as it is, keeps
        // pageNo at 2 and keeps the content view. An empty first page shows the empty view.
        if (pageNo == 1) {
            this.notices.clear();
        }
        if (list != null && !list.isEmpty()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            this.notices.addAll(list);
            pageNo++;
        } else if (pageNo == 1) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        noticeAdapter.notifyDataSetChanged();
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
        // i indexes notices directly, which works because the adapter displays that same list.
        NoticeBean noticeBean = notices.get(i);
        Intent it = new Intent(this, NoticeDetailActivity.class);
        it.putExtra("id", noticeBean.getPushId());
        startActivity(it);
    }
}
