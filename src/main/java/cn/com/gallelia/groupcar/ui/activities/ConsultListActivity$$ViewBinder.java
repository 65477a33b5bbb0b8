/*
 * Connects ConsultListActivity's four view fields to views in its layout. bind finds each required
 * view by id, casts it and stores it on the target, and unbind sets the same four fields back to
 * null. No click handlers are attached here.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ConsultListActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.ConsultListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.trl = (TwinklingRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.trl, "field \'trl\'"), R.id.trl, "field \'trl\'");
        // The field recyclerview is bound to the id rcv, so the field name and the id differ; the
        // @Bind annotation in the activity must use the same id.
        target.recyclerview = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rcv, "field \'recyclerview\'"), R.id.rcv, "field \'recyclerview\'");
        target.mMultiStateView = (MultiStateView)finder.castView((View)finder.findRequiredView(source, R.id.multiStateView, "field \'mMultiStateView\'"), R.id.multiStateView, "field \'mMultiStateView\'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.trl = null;
        target.recyclerview = null;
        target.mMultiStateView = null;
    }
}
