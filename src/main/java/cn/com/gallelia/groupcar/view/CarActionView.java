package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

/**
 * Widest car contract: one car, two independent requests, and notice and warning channels.
 */
public interface CarActionView extends BaseView{

    void showCar(CarBean carBean);

    void showResult(Object obj);

    void showError(String msg);

    /**
     * The phone passed its check; the deposit typed with it comes back unchanged.
     */
    void showPhoneVerified(String phone, String deposit);

    /**
     * Success of the second request, kept apart from showResult.
     */
    void showSecondResult(Object obj);

    void showSecondError(String msg);

    void showNotice(String msg);

    /**
     * Warning is distinct from both showError and showNotice.
     */
    void showWarning(String msg);
}
