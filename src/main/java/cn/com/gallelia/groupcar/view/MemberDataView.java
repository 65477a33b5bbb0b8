/*
 * Screen contract receiving a member bean, an untyped result object, or error and notice messages.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface MemberDataView extends BaseView{

    void showMember(MemberBean memberBean);

    void showResult(Object data);

    void showError(String msg);

    void showNotice(String msg);
}
