/*
 * Loads the detail of one pushed member message and shows it in NoticeView, wrapping the request
 * in showLoading and hideLoading.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.NoticeBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.NoticeView;

import java.util.Map;

public class NoticeDetailPresenter extends BasePresenter<NoticeView> {

    public NoticeDetailPresenter(NoticeView noticeView) {
        super(noticeView);
    }

    /**
     * The caller's oid is sent under the key pushId. The map is built before showLoading, so a
     * failure while building it leaves no indicator showing.
     */
    public void loadNoticeDetail(String oid) {
        Map<String, Object> params = new ParamsBuilder("pushId")
                .values(oid)
                .build();

        data.showLoading();
        subscribe(api.getMemberMessageDetail(params), new ApiCallback<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean model) {
                data.showNotice(model);
            }

            @Override
            public void onFailure(String msg) {
                data.showError(msg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
