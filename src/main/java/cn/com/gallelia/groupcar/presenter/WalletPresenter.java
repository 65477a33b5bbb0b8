/*
 * Loads a member's wallet summary through getMyWallet, showing a loading indicator first and
 * hiding it in onFinish. The WalletBean goes to showWallet and any message to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.WalletBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.WalletView;

import java.util.Map;

public class WalletPresenter extends BasePresenter<WalletView>{

    public WalletPresenter(WalletView walletView) {
        super(walletView);
    }

    /**
     * Only memberNo is sent. showLoading is called before the map is built, whereas
     * NoticeDetailPresenter builds its parameters first.
     */
    public void loadWallet(String memberNo) {
        data.showLoading();

        Map<String, Object> params = new ParamsBuilder("memberNo")
                .values(memberNo)
                .build();
        subscribe(api.getMyWallet(params), new ApiCallback<WalletBean>() {
            @Override
            public void onSuccess(WalletBean model) {
                data.showWallet(model);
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
