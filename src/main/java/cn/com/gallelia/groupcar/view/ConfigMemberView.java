/*
 * Screen contract that receives a configuration bean and a member bean through separate callbacks,
 * plus error and notice messages.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface ConfigMemberView extends BaseView{

    void showConfig(ConfigBean configBean);

    void showMember(MemberBean memberBean);

    void showError(String msg);

    void showNotice(String msg);
}
