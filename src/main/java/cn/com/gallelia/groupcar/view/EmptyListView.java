/*
 * Adds no methods; implementers provide only BaseView's loading show and hide.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface EmptyListView extends BaseView{

}
