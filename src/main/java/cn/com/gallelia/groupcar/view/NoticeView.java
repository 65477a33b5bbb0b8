/*
 * Screen contract receiving one notice bean to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.NoticeBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface NoticeView extends BaseView{
    void showNotice(NoticeBean noticeBean);

    void showError(String msg);
}
