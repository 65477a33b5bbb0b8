/*
 * Shows a paged reward list for the stored member, with pull-to-refresh and load-more; the caller
 * sets the heading and the reward kind through the "title" and "type" extras. loadRewards sends
 * the member number, pageNo and type to the presenter, which answers through showRewards or
 * showError. pageNo starts at 1, is reset to 1 by refresh and by the error view's retry, and goes
 * up by one for each non-empty reply. Rows have no click handling, and the first page is loaded
 * from initView rather than on each resume.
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
import cn.com.gallelia.groupcar.adapter.RewardAdapter;
import cn.com.gallelia.groupcar.presenter.RewardPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.RewardView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.RewardBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class RewardListActivity extends BaseActivity implements View.OnClickListener, RewardView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;
    private RewardAdapter rewardAdapter;
    private List<RewardBean> rewards = new ArrayList<>();
    private int pageNo = 1;
    private MemberBean member;
    /**
     * Shown as given in the title bar; if the extra is missing, the title is empty.
     */
    private String title;
    /**
     * Passed unchanged with every page request, so refresh and load-more stay on the same kind of
     * reward.
     */
    private String type;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected RewardPresenter newPresenter() {
        return new RewardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rewardlist;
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
        // The member is read once here; each loadRewards call uses its member number.
        member = SpUtils.getObject("member", MemberBean.class);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tvTitle.setText(title);
        rewardAdapter = new RewardAdapter(R.layout.item_reward, rewards, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {});
        recyclerview.setAdapter(rewardAdapter);
        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadRewards();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                loadRewards();
            }
        });
        // The retry button sits inside the error-state view, so it is looked up there and handled
        // in onClick.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        pageNo = 1;
        loadRewards();
    }

    private void loadRewards() {
        ((RewardPresenter) presenter).loadRewards(member.getMemberNo(), pageNo, type);
    }

    @Override
    public void showRewards(List<RewardBean> list) {
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // Example: a first reply with 20 rewards clears the list, shows them and sets pageNo to 2.
        // A pull-to-refresh sets pageNo back to 1, so its reply replaces them. An empty later page
        // keeps both the list and pageNo as they are.
        if (pageNo == 1) {
            this.rewards.clear();
        }
        if (list != null && !list.isEmpty()) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            this.rewards.addAll(list);
            pageNo++;
        } else if (pageNo == 1) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        rewardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        showToast(message);
        // trl is null-checked because the binder's unbind clears it.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (pageNo == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is routed here; any other id falls through the switch without
        // effect.
        switch (v.getId()) {
            case R.id.ll_refresh://重新加载
                pageNo = 1;
                loadRewards();
                break;
        }
    }
}
