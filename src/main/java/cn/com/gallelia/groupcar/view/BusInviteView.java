/*
 * Screen contract receiving a list of invite records to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface BusInviteView extends BaseView{
    void showInvites(List<BusInviteBean> listResult);

    void showError(String msg);
}
