/*
 * Loading indicator show and hide calls, inherited by the view interfaces in this package.
 */
package cn.com.gallelia.groupcar.view.base;

public interface BaseView {
    void showLoading();
    void hideLoading();
}
