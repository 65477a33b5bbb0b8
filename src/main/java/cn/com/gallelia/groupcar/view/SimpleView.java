/*
 * Adds no methods; implementers supply only the loading show and hide calls.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface SimpleView extends BaseView{

}
