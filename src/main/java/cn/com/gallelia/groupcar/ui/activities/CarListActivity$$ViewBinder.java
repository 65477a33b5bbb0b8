/*
 * Attaches the title text, the TwinklingRefreshLayout, the RecyclerView and the MultiStateView of
 * the car list screen to a CarListActivity's fields, and clears them again on unbind.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CarListActivity$$ViewBinder<T extends CarListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is missing from the layout, its required lookup stops binding with an error naming
   * the quoted field. The id rcv fills the field recyclerview.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.trl, "field 'trl'");
    target.trl = finder.<TwinklingRefreshLayout>castView(view, R.id.trl, "field 'trl'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'");
    target.recyclerview = finder.<RecyclerView>castView(view, R.id.rcv, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'");
    target.mMultiStateView = finder.<MultiStateView>castView(view, R.id.multiStateView, "field 'mMultiStateView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.trl = null;
    target.recyclerview = null;
    target.mMultiStateView = null;
  }
}
