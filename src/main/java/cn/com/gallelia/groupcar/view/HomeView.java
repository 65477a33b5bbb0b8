/*
 * Screen contract whose home data bean and advert list arrive through separate callbacks,
 * alongside an error message callback.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.Adbean;
import cn.com.gallelia.groupcar.module.HomeBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView{

    void showHome(HomeBean homeBean);

    void showError(String msg);

    void showAds(List<Adbean> listResult);

}
