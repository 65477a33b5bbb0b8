/*
 * Stand-in for the TwinklingRefreshLayout library (not served here), written from the app's
 * callers: a vertical layout around one scrolling list. Pulling down at the top of the list calls
 * onRefresh; pushing up at its end, or scrolling to its end with auto load-more on, calls
 * onLoadMore. The header view shows while refreshing and the bottom view while loading more,
 * until the matching finish call.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class TwinklingRefreshLayout extends LinearLayout {
    private View headerView;
    private View bottomView;
    private View list;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private RefreshListenerAdapter listener;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        list = getChildAt(0);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (autoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    public void setHeaderView(View header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBottomView(View bottom) {
        if (bottomView != null) removeView(bottomView);
        bottomView = bottom;
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /**
     * Refresh or load-more is decided only when the finger lifts, and the header is simply shown,
     * not dragged down with the finger and animated as in the library.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && list != null) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && !list.canScrollVertically(-1)) startRefresh();
            else if (dy < -slop && !list.canScrollVertically(1)) startLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        if (refreshing || loadingMore || listener == null) return;
        refreshing = true;
        if (headerView != null) headerView.setVisibility(VISIBLE);
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loadingMore || listener == null) return;
        loadingMore = true;
        if (bottomView != null) bottomView.setVisibility(VISIBLE);
        listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) headerView.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) bottomView.setVisibility(GONE);
    }
}
