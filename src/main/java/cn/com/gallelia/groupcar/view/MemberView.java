/*
 * Screen contract receiving a member bean, or a numeric code paired with a message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface MemberView extends BaseView {
    void showMember(MemberBean memberBean);
    void showErrorCode(int code, String msg);
}
