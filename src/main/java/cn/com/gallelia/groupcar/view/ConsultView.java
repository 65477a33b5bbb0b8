/*
 * Screen contract receiving a list of consult records to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.ConsultBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface ConsultView extends BaseView{

    void showConsults(List<ConsultBean> listResult);

    void showError(String msg);
}
