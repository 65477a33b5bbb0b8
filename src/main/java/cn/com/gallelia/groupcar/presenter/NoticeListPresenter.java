/*
 * Requests one page of a member's message list from getMemberMessageList, and passes the
 * NoticeBean list to showNotices or the failure message to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.NoticeBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.NoticeListView;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeListView>{

    public NoticeListPresenter(NoticeListView noticeListView) {
        super(noticeListView);
    }

    /**
     * NoticeDetailPresenter uses the same NoticeBean type for a single message. This list request
     * shows no loading indicator and leaves paging to the caller through pageNo.
     */
    public void loadNotices(String memberNo, int pageNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo", "pageNo")
                .values(memberNo, pageNo)
                .build();

        subscribe(api.getMemberMessageList(params), new ApiCallback<List<NoticeBean>>() {
            @Override
            public void onSuccess(List<NoticeBean> model) {
                data.showNotices(model);
            }

            @Override
            public void onFailure(String msg) {
                data.showError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
