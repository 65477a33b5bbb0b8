/*
 * Screen contract receiving one car's configuration bean to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.CarDetailConfigBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface CarDetailView extends BaseView{
    void showDetailConfig(CarDetailConfigBean carDetailConfigBean);

    void showError(String msg);
}
