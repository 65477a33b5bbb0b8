/*
 * Screen contract receiving a single GroupListBean rather than a list, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface GroupView extends BaseView{

    void showGroups(GroupListBean groupListBean);

    void showError(String msg);
}
