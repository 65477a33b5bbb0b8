/*
 * Presenter for a SimpleView that only passes the view on to BasePresenter.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.SimpleView;

public class PlaceholderPresenter extends BasePresenter<SimpleView> {
    public PlaceholderPresenter(SimpleView data) {
        super(data);
    }
}
