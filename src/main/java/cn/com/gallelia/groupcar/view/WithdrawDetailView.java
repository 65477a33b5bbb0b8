/*
 * Screen contract receiving one withdrawal record, an untyped result object, or error and notice
 * messages.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.WithdrawRecordBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface WithdrawDetailView extends BaseView{

    void showRecord(WithdrawRecordBean cashDetail);

    void showResult(Object obj);

    void showError(String msg);

    void showNotice(String msg);
}
