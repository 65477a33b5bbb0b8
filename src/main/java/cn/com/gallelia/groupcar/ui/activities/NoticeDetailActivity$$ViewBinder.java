/*
 * Fills and clears NoticeDetailActivity's four @Bind TextView fields. bind looks each view up by
 * id in source and casts it to the field's type; a view missing from the layout makes bind fail
 * with a message naming the field. unbind sets the same four fields back to null, so the ids here
 * must stay in step with the activity's fields.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class NoticeDetailActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDes = null;
  }
}
