/*
 * Declares the same four callbacks as MemberDataView: member bean, untyped result object, error
 * and notice.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface MemberInfoView extends BaseView{
    void showMember(MemberBean memberBean);

    void showResult(Object data);

    void showError(String msg);

    void showNotice(String msg);
}
