/*
 * Wires SettingActivity's title, about-us row and logout text to their layout views, and routes
 * the two clickable views to aboutUs and logout. Each lookup uses findRequiredView, which fails
 * with the quoted description if the id is missing. The debouncing listeners drop a click that
 * arrives before they re-enable themselves after the previous one, so a fast double tap runs
 * aboutUs or logout once. unbind nulls the three fields.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_aboutus, "field 'rlAboutus' and method 'aboutUs'");
        target.rlAboutus = finder.castView(view, R.id.rl_aboutus, "field 'rlAboutus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutUs();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'logout'");
        target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.rlAboutus = null;
        target.tvLogout = null;
    }
}
