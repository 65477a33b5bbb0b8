/*
 * Fetches a member's share data and hands the parsed ShareDataBean to showShareData, with a
 * loading indicator around the call.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.ShareDataBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.ShareView;

import java.util.Map;

public class ShareDataPresenter extends BasePresenter<ShareView> {
    public ShareDataPresenter(ShareView data) {
        super(data);
    }

    public void loadShareData(String memberNo) {
        Map<String, Object> params = new ParamsBuilder("memberNo").values(memberNo).build();
        // The indicator opens after the map is built and right before subscribe; only hideLoading
        // in onFinish closes it.
        data.showLoading();
        subscribe(api.getShareData(params), new ApiCallback<ShareDataBean>() {
            @Override
            public void onSuccess(ShareDataBean backData) {

                // The bean goes to the view as parsed, with no checks here.
                data.showShareData(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
