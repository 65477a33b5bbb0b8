/*
 * Screen contract receiving a list of notice beans to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.NoticeBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface NoticeListView extends BaseView{

    void showNotices(List<NoticeBean> listResult);

    void showError(String msg);
}
