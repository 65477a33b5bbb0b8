package cn.com.gallelia.groupcar.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

/**
 * Connects ConsultResultActivity's title, phone and commit views to its fields and attaches two
 * click handlers. A tap on tv_commit calls commit() and a tap on ll_phone calls makePhone(). Each
 * view is required, so a missing id or a view of the wrong type fails when bind runs. unbind nulls
 * the three fields but leaves both listeners on their views.
 */
public class ConsultResultActivity$$ViewBinder<T extends cn.com.gallelia.groupcar.ui.activities.ConsultResultActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field \'tvPhone\'"), R.id.tv_phone, "field \'tvPhone\'");
        View view = (View)finder.findRequiredView(source, R.id.tv_commit, "field \'tvCommit\' and method \'commit\'");
        target.tvCommit = (TextView)finder.castView(view, R.id.tv_commit, "field \'tvCommit\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
        // ll_phone has no matching field, so the view is fetched only to attach the makePhone
        // listener, and the same local variable is reused.
        view = (View)finder.findRequiredView(source, R.id.ll_phone, "method \'makePhone\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.makePhone();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvPhone = null;
        target.tvCommit = null;
    }
}
