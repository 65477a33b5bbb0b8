/*
 * Screen contract for an action whose outcome arrives as data, an upload URL, a notice or a
 * warning.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface ActionView extends BaseView{

    void showResult(Object data);

    void showUploadUrl(String url);

    void showNotice(String msg);

    void showWarning(String msg);
}
