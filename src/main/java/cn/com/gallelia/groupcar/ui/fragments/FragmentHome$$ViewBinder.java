/*
 * Puts the home fragment's views into its annotated fields and wires the message icon to gokefu,
 * then clears those fields on unbind. Each view is looked up by resource id in the given source
 * with findRequiredView, so binding fails if the layout lacks one of them, and the failure names
 * the quoted field. The click goes through a debouncing listener, which collapses rapid repeated
 * taps into one call.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.gallelia.groupcar.R;

import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentHome$$ViewBinder<T extends  FragmentHome> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.trl = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.trl, "field 'trl'"), R.id.trl, "field 'trl'");
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv, "field 'recyclerview'"), R.id.rcv, "field 'recyclerview'");
        target.mMultiStateView = (MultiStateView) finder.castView((View) finder.findRequiredView(source, R.id.multiStateView, "field 'mMultiStateView'"), R.id.multiStateView, "field 'mMultiStateView'");
        // One lookup serves both the field and the click listener, so the description names both
        // of them.
        View view = (View) finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'gokefu'");
        target.ivMsg = (ImageView) finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.gokefu();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the references after unbind stops the fragment from reaching views of a layout
        // it no longer shows.
        target.trl = null;
        target.recyclerview = null;
        target.mMultiStateView = null;
        target.ivMsg = null;
    }
}
