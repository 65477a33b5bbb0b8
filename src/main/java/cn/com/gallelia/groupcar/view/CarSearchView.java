/*
 * Screen contract receiving the car beans matched by a search, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface CarSearchView extends BaseView {

    void showSearchCars(List<CarBean> carBeanList);

    void showError(String msg);
}
