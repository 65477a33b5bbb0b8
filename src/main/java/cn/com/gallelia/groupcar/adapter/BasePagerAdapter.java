/*
 * Supplies ViewPager pages by inflating the subclass's layout for each position, binding
 * ButterKnife views onto the adapter itself, then letting the subclass fill them in bindItem. The
 * adapter holds the bound view fields, so after each instantiateItem they point only at the page
 * inflated last.
 */
package cn.com.gallelia.groupcar.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {

    public Activity activity;
    private List<T> items = new ArrayList<>();
    private View currentView;

    public BasePagerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page once items exist makes notifyDataSetChanged
        // destroy and rebuild all pages, so a list passed to setItems shows up; with zero items
        // the default answer is kept.
        int count = getCount();
        if (count > 0) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        currentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Bind must come before bindItem, because the subclass's annotated fields are set to this
        // page's views here and bindItem reads them.
        ButterKnife.bind(this, currentView);
        bindItem(items, position);
        container.addView(currentView);
        return currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    protected abstract int getLayoutId();

    protected abstract void bindItem(List<T> items, int position);

}
