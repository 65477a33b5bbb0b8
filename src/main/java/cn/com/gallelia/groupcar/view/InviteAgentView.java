/*
 * Screen contract receiving agent recommendation entries, typed by a nested class of
 * BusInviteBean, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface InviteAgentView extends BaseView{

    void showAgents(List<BusInviteBean.ListAgentRecommendVo> listAgentRecommendVoList);

    void showError(String msg);
}
