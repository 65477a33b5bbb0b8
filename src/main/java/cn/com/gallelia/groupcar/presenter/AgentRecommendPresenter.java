/*
 * Fetches one page of agent-recommended customers, filtered by agent number and car-buying status.
 * The list goes to showAgents, or the failure text goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.BusInviteBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.InviteAgentView;

import java.util.List;
import java.util.Map;

public class AgentRecommendPresenter extends BasePresenter<InviteAgentView> {
    public AgentRecommendPresenter(InviteAgentView data) {
        super(data);
    }

    public void loadAgentRecommends(int pageNo, String agentNo, int buyCarStatus) {

        // The key names and the values passed to values() are written in the same order: pageNo,
        // agentNo, buyCarStatus.
        Map<String, Object> params = new ParamsBuilder(
                "pageNo", "agentNo", "buyCarStatus"
        ).values(pageNo, agentNo, buyCarStatus).build();

        subscribe(api.getAgentRecommendCustomerList(params), new ApiCallback<List<BusInviteBean.ListAgentRecommendVo>>() {
            @Override
            public void onSuccess(List<BusInviteBean.ListAgentRecommendVo> backData) {

                data.showAgents(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // No loading indicator is shown for this request, so onFinish has nothing to undo.
            @Override
            public void onFinish() {

            }
        });
    }
}
