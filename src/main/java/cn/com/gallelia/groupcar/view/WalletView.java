/*
 * Screen contract receiving one wallet bean to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.WalletBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface WalletView extends BaseView{
    void showWallet(WalletBean walletBean);
    void showError(String msg);
}
