/*
 * Two separate result and error callback pairs, so two outcomes can be reported through distinct
 * methods.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface PairResultView extends BaseView{

    void showResult(Object data);

    void showError(String msg);

    void showSecondResult(Object data);

    void showSecondError(String msg);
}
