/*
 * Binds the consult fragment's view fields to views inside an inflated hierarchy and attaches
 * click handlers to its three filter containers. bind looks up each id in source, casts the view
 * to the field's type and stores it on target. unbind sets the same twelve fields back to null, so
 * the fragment holds no view references afterwards. The quoted descriptions only appear in the
 * messages thrown when a view is missing or has the wrong type.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * T must expose these package-visible fields and the public sel0, sel1 and sel2 methods, because
 * the binder writes and calls them directly.
 */
public class FragmentConsult$$ViewBinder<T extends FragmentConsult> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, when source has no view with this id, so
        // every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_sel0, "field 'tvSel0'");
        target.tvSel0 = finder.castView(view, R.id.tv_sel0, "field 'tvSel0'");
        view = finder.findRequiredView(source, R.id.iv_sel0, "field 'ivSel0'");
        target.ivSel0 = finder.castView(view, R.id.iv_sel0, "field 'ivSel0'");
        // The same container view is stored in llSel0 and also gets the click listener, which is
        // why its description names both a field and a method.
        view = finder.findRequiredView(source, R.id.ll_sel0, "field 'llSel0' and method 'sel0'");
        target.llSel0 = finder.castView(view, R.id.ll_sel0, "field 'llSel0'");
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled, so rapid taps call sel0 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sel0(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sel1, "field 'tvSel1'");
        target.tvSel1 = finder.castView(view, R.id.tv_sel1, "field 'tvSel1'");
        view = finder.findRequiredView(source, R.id.iv_sel1, "field 'ivSel1'");
        target.ivSel1 = finder.castView(view, R.id.iv_sel1, "field 'ivSel1'");
        view = finder.findRequiredView(source, R.id.ll_sel1, "field 'llSel1' and method 'sel1'");
        target.llSel1 = finder.castView(view, R.id.ll_sel1, "field 'llSel1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sel1(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sel2, "field 'tvSel2'");
        target.tvSel2 = finder.castView(view, R.id.tv_sel2, "field 'tvSel2'");
        view = finder.findRequiredView(source, R.id.iv_sel2, "field 'ivSel2'");
        target.ivSel2 = finder.castView(view, R.id.iv_sel2, "field 'ivSel2'");
        view = finder.findRequiredView(source, R.id.ll_sel2, "field 'llSel2' and method 'sel2'");
        target.llSel2 = finder.castView(view, R.id.ll_sel2, "field 'llSel2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sel2(p0);
            }
        });
        // The field is named recyclerview while the id is rcv; the description string uses the
        // field name.
        view = finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.rcv, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.trl, "field 'trl'");
        target.trl = finder.castView(view, R.id.trl, "field 'trl'");
        view = finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'");
        target.mMultiStateView = finder.castView(view, R.id.multiStateView, "field 'mMultiStateView'");
    }

    @Override
    public void unbind(T target) {
        target.tvSel0 = null;
        target.ivSel0 = null;
        target.llSel0 = null;
        target.tvSel1 = null;
        target.ivSel1 = null;
        target.llSel1 = null;
        target.tvSel2 = null;
        target.ivSel2 = null;
        target.llSel2 = null;
        target.recyclerview = null;
        target.trl = null;
        target.mMultiStateView = null;
    }
}
