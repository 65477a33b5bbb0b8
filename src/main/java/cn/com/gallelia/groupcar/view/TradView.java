/*
 * Screen contract receiving a list of trade beans to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.TradBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface TradView extends BaseView{

    void showTrades(List<TradBean> listResult);

    void showError(String msg);
}
