/*
 * Screen contract receiving an untyped result object or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface ObjectResultView extends BaseView{

    void showResult(Object obj);

    void showError(String msg);
}
