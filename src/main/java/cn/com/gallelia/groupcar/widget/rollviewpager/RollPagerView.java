/*
 * Frame holding an inner ViewPager and an optional dot row laid over its bottom edge. Page changes
 * move the focused dot, a single tap anywhere becomes performClick and is reported with the
 * current page, and setPlayDelay starts a self-reposting runnable that advances one page per
 * delay. setHintView must come before setAdapter, since only setAdapter builds the dots for the
 * adapter's count.
 */
package cn.com.gallelia.groupcar.widget.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import cn.com.gallelia.groupcar.widget.rollviewpager.hintview.ColorPointHintView;

/**
 * Pages with dots below them; it moves to the next page after the play delay, and a tap reports
 * the page shown.
 */
public class RollPagerView extends FrameLayout {
    private final ViewPager viewPager;
    private final GestureDetector tapDetector;
    private ColorPointHintView hintView;
    private OnPageItemClickListener listener;
    private int playDelay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps around: with three pages, page 2 moves to page 0. With zero or one page
                // nothing moves, but the runnable still reposts itself.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(position);
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only watches; the event still goes on to the ViewPager, so swiping keeps
        // working.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // The listener hears nothing when there is no adapter or it has no pages.
        if (listener != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            listener.onItemClick(viewPager.getCurrentItem());
        }
        return true;
    }

    public void setHintView(ColorPointHintView hint) {
        if (hintView != null) removeView(hintView);
        hintView = hint;
        // Added after the pager, so the dots are drawn on top of it, pinned to the bottom.
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        // Dropping the pending run first keeps a second call from starting a second loop.
        removeCallbacks(next);
        postDelayed(next, delay);
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        if (hintView != null) hintView.setPadding(left, top, right, bottom);
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (hintView != null) hintView.initView(adapter.getCount());
    }

    public void setOnItemClickListener(OnPageItemClickListener listener) {
        this.listener = listener;
    }
}
