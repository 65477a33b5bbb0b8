/*
 * Screen contract receiving a list of reward beans to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.RewardBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface RewardView extends BaseView{

    void showRewards(List<RewardBean> listResult);

    void showError(String msg);
}
