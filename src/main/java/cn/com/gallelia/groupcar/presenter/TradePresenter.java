/*
 * Loads one page of a member's account records through getAccountsRecordList. The list goes to
 * showTrades, or the failure text goes to showError.
 */
package cn.com.gallelia.groupcar.presenter;

import cn.com.gallelia.groupcar.module.TradBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.TradView;

import java.util.List;
import java.util.Map;

public class TradePresenter extends BasePresenter<TradView> {
    public TradePresenter(TradView data) {
        super(data);
    }

    public void loadTrades(String memberNo, int pageNo) {

        // memberNo and pageNo follow their keys in the same order; pageNo is an int.
        Map<String, Object> params =
                new ParamsBuilder("memberNo", "pageNo")
                        .values(memberNo, pageNo)
                        .build();

        subscribe(api.getAccountsRecordList(params), new ApiCallback<List<TradBean>>() {
            @Override
            public void onSuccess(List<TradBean> backData) {

                data.showTrades(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                data.showError(errorMsg);
            }

            // Empty because no loading indicator was opened.
            @Override
            public void onFinish() {

            }
        });
    }
}
