/*
 * Screen contract with only the loading show and hide calls from BaseView.
 */
package cn.com.gallelia.groupcar.view;

import cn.com.gallelia.groupcar.view.base.BaseView;

public interface PlainView extends BaseView{

}
