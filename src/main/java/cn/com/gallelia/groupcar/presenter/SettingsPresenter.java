/*
 * Attaches a TipView to the base presenter and defines no requests of its own.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.TipView;

public class SettingsPresenter extends BasePresenter<TipView> {

    public SettingsPresenter(TipView pTipView) {
        super(pTipView);
    }
}
