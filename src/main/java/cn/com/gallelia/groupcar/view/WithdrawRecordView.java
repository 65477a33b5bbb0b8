/*
 * Screen contract receiving a list of withdrawal records to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.WithdrawRecordBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface WithdrawRecordView extends BaseView{
    void showRecords(List<WithdrawRecordBean> records);
    void showError(String msg);
}
