/*
 * Screen contract receiving a list of store beans to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface StoreListView extends BaseView{

    void showStores(List<StoreBean> listResult);

    void showError(String msg);
}
