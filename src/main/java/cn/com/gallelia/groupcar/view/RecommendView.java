/*
 * Screen contract receiving one RecommenBean to display, or an error message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.RecommenBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

public interface RecommendView extends BaseView {

    void showRecommend(RecommenBean recommenBean);

    void showError(String msg);
}
