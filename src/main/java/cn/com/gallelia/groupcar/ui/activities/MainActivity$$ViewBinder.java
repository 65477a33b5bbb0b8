/*
 * Binds MainActivity's four tab views to its fields and gives each one a debouncing click listener
 * that calls the matching tab method: tab 0 calls home, 1 search, 2 group and 3 member. Each
 * lookup is independent and fails at bind time if its id is missing from the layout.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class MainActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tab0, "field 'tvTab0' and method 'home'");
    target.tvTab0 = finder.castView(view, R.id.tv_tab0, "field 'tvTab0'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps switches the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'search'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'group'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.group();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'member'");
    target.tvTab3 = finder.castView(view, R.id.tv_tab3, "field 'tvTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.member();
      }
    });
  }

  /**
   * Nulls the four tab fields; the listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTab0 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
  }
}
