/*
 * Wires RewardListActivity's four view fields to the matching views in its layout, and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the view is missing, and casts the view to the field's type. unbind nulls the
 * same four fields afterwards.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class RewardListActivity$$ViewBinder<T extends RewardListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.trl = finder.castView((View) finder.findRequiredView(source, R.id.trl, "field 'trl'"), R.id.trl, "field 'trl'");
        target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'"), R.id.rcv, "field 'recyclerview'");
        target.mMultiStateView = finder.castView((View) finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'"), R.id.multiStateView, "field 'mMultiStateView'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.trl = null;
        target.recyclerview = null;
        target.mMultiStateView = null;
    }
}
