/*
 * Binds the pop-up ad adapter's imageview field to the view with id iv in the given source and
 * clears it on unbind; binding fails when that view is absent.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;

public class FragmentHome$AdAdapter$$ViewBinder<T extends FragmentHome.AdAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.imageview = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'imageview'"), R.id.iv, "field 'imageview'");
    }

    @Override
    public void unbind(T target) {
        target.imageview = null;
    }
}
