/*
 * Screen contract receiving one group bean to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface GroupDetailView extends BaseView{

    void showGroup(GroupListBean result);

    void showError(String msg);
}
