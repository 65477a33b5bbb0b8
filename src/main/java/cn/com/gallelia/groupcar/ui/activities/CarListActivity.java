/*
 * Lists cars page by page, either those of one advert or those of one shop depending on the "type"
 * extra, and opens a car's detail screen on tap. initView wires the list, the pull-to-refresh
 * layout and the error view's retry button, then loads page one. Every load goes through loadCars
 * to the CarListPresenter, which answers in showCars or showError. Those methods stop the refresh
 * spinners, grow or reset carList, and switch the MultiStateView, all around a shared page
 * counter.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.CarListAdapter;
import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.presenter.CarListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.view.CarListView;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseActivity implements View.OnClickListener, CarListView, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private CarListAdapter adapter;

    /**
     * The same list instance is handed to the adapter and indexed by onItemClick, so it is cleared
     * and appended in place rather than replaced.
     */
    private List<CarBean> carList = new ArrayList<>();

    /**
     * Holds the next page to request, starting at 1. For example, page 1 returns 10 cars, page
     * becomes 2, and the next load-more asks for page 2. An empty page leaves the counter
     * unchanged, so load-more keeps asking for the same page.
     */
    private int page = 1;
    private String carId;
    private String type;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CarListPresenter newPresenter() {
        return new CarListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carlist;
    }

    @Override
    protected void initView() {
        super.initView();
        carId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        tvTitle.setText("汽车列表");
        adapter = new CarListAdapter(R.layout.item_carlist,carList, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));

        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        recyclerview.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(this);

        trl.setHeaderView(new MyRefreshView(this));
        trl.setBottomView(new LoadingView(this));
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            // loads the next page
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadCars();
            }

            // reloads from the first page
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                loadCars();
            }
        });
        mMultiStateView.getView(1).findViewById(R.id.ll_refresh).setOnClickListener(this);

        page = 1;
        loadCars();

    }

    /**
     * For "ad", carId goes as the first argument with an empty second; for "shop", it goes as the
     * second. Any other type, null included, sends no request.
     */
    private void loadCars() {
        if ("ad".equals(type)){
            ((CarListPresenter)presenter).loadCarList(carId,"",page);
        }else if ("shop".equals(type)){
            ((CarListPresenter)presenter).loadCarList("",carId,page);
        }

    }

    @Override
    public void showCars(List<CarBean> cars) {

        if (trl != null){
            trl.finishRefreshing();
            trl.finishLoadmore();
        }

        // On page 1 the old rows are dropped only once the new answer arrives, so a refresh keeps
        // showing them until then.
        if (page == 1){
            carList.clear();
        }

        if (cars != null && !cars.isEmpty()){
            mMultiStateView.setViewState(0);
            carList.addAll(cars);
            page++;
        }else if (page == 1){
            mMultiStateView.setViewState(2);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        if (trl != null){
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (page == 1) mMultiStateView.setViewState(1);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes carList directly, the list the adapter displays. The car's model id
        // goes in the "id" extra.
        CarBean carBean = carList.get(position);
        Intent intent = new Intent(this,CarDetailActivity.class);
        intent.putExtra("id",carBean.getCarModelId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        // Only the error view's retry button is registered with this listener; it restarts loading
        // from page 1.
        switch (v.getId()){
            case R.id.ll_refresh:{
                page = 1;
                loadCars();
                break;
            }
        }
    }
}
