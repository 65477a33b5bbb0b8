/*
 * Screen contract receiving one share data bean to use, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.ShareDataBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface ShareView extends BaseView{

    void showShareData(ShareDataBean shareDataBean);

    void showError(String msg);
}
