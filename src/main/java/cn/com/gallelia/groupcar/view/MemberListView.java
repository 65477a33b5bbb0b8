/*
 * Receives a single MemberBean, not a list, plus untyped result, error and notice callbacks.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface MemberListView extends BaseView{
    void showMember(MemberBean memberBean);

    void showResult(Object data);

    void showError(String msg);

    void showNotice(String msg);
}
