/*
 * Attaches an EmptyListView to the base presenter without adding any requests of its own.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.EmptyListView;

public class EmptyListPresenter extends BasePresenter<EmptyListView>{

    public EmptyListPresenter(EmptyListView pEmptyListView) {
        super(pEmptyListView);
    }
}
