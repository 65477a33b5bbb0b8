/*
 * Declares the same two callbacks as ObjectResultView: an untyped result or an error.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface ResultView extends BaseView{

    void showResult(Object data);

    void showError(String msg);
}
