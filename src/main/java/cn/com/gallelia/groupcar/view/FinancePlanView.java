/*
 * Screen contract receiving the finance plans on offer as FinancePlanBean objects, or an error
 * message.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.module.FinancePlanBean;
import cn.com.gallelia.groupcar.view.base.BaseView;

import java.util.List;

public interface FinancePlanView extends BaseView{

    void showPlans(List<FinancePlanBean> financePlanBeanList);

    void showError(String msg);
}
