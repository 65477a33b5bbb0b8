/*
 * Serves a fixed list of fragments to a ViewPager, one per position, with an optional parallel
 * list of titles used as page labels.
 */
package cn.com.gallelia.groupcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments,
                                     List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives blank titles; a non-empty list is read by position, so
        // it must be at least as long as the fragment list.
        if (titles == null || titles.isEmpty()) {
            return "";
        }
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so getItem is never reached.
        return fragments == null ? 0 : fragments.size();
    }
}
