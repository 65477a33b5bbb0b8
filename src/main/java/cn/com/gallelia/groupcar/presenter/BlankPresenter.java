/*
 * Presenter for a PlainView that only passes the view on to BasePresenter.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.PlainView;

public class BlankPresenter extends BasePresenter<PlainView> {
    public BlankPresenter(PlainView data) {
        super(data);
    }
}
