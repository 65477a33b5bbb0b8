/*
 * Attaches seven views of the shop chooser screen to ChooseShopActivity fields and makes the area
 * row call areaList on click. unbind clears only the seven fields; the click listener stays on the
 * area row view.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChooseShopActivity$$ViewBinder<T extends ChooseShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id in the layout stops binding with an error naming the quoted field. The id rcv
    // fills the field recyclerview.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.<TextView>castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.<TextView>castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.trl, "field 'trl'");
    target.trl = finder.<TwinklingRefreshLayout>castView(view, R.id.trl, "field 'trl'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'");
    target.recyclerview = finder.<RecyclerView>castView(view, R.id.rcv, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'");
    target.mMultiStateView = finder.<MultiStateView>castView(view, R.id.multiStateView, "field 'mMultiStateView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    // The area row is looked up but not stored. DebouncingOnClickListener drops a repeat tap that
    // comes before the first one has been handled. areaList has to stay non-private because it is
    // called from here.
    view = finder.findRequiredView(source, R.id.ll_area, "method 'areaList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.areaList();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvArea = null;
    target.tvSize = null;
    target.trl = null;
    target.recyclerview = null;
    target.mMultiStateView = null;
    target.toolbar = null;
  }
}
