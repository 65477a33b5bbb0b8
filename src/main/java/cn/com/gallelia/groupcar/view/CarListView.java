/*
 * Screen contract receiving a list of car beans to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface CarListView extends BaseView{

    void showCars(List<CarBean> listResult);

    void showError(String msg);
}
