/*
 * Connects ConsultDetailActivity's eleven view fields to views in its layout and routes taps on
 * the confirm button to its confirm method. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on the target. The tv_confirm view is also given a
 * click listener that calls target.confirm(). unbind sets the same eleven fields back to null so
 * the activity no longer holds the views, but the click listener stays on its view.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

public class ConsultDetailActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.ConsultDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text names the field in the error ButterKnife raises when the id is missing
        // from the layout or the view found there is not of the cast type.
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvCarname = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_carname, "field 'tvCarname'"), R.id.tv_carname, "field 'tvCarname'");
        target.tvShopname = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'"), R.id.tv_shopname, "field 'tvShopname'");
        target.tvConsulttype = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_consulttype, "field 'tvConsulttype'"), R.id.tv_consulttype, "field 'tvConsulttype'");
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // The view is fetched once and used twice, so the same instance both fills tvConfirm and
        // gets the click listener.
        View view = (View)finder.findRequiredView(source, R.id.tv_confirm, "field \'tvConfirm\' and method \'confirm\'");
        target.tvConfirm = (TextView)finder.castView(view, R.id.tv_confirm, "field \'tvConfirm\'");
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // handled, so a fast double tap calls confirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ratingbar = (RatingBar)finder.castView((View)finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'"), R.id.ratingbar, "field 'ratingbar'");
        target.tvIssue = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_issue, "field \'tvIssue\'"), R.id.tv_issue, "field \'tvIssue\'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listener attached in bind remains on tv_confirm.
        target.toolbar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvCarname = null;
        target.tvShopname = null;
        target.tvConsulttype = null;
        target.tvTime = null;
        target.tvConfirm = null;
        target.tvTitle = null;
        target.ratingbar = null;
        target.tvIssue = null;
    }
}
