/*
 * Screen contract receiving a list of deposit entries to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.DepositListBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface DepositView extends BaseView{

    void showDeposits(List<DepositListBean> listResult);

    void showError(String msg);
}
