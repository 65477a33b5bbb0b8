/*
 * Shows a paged list of cars that can be filtered by brand, by price and body structure, and by
 * sort order, with pull-to-refresh and automatic load-more. initView restores the member and
 * config objects from shared preferences, builds the adapter and refresh layout, fills the filter
 * option lists from the config, and requests page 1. Each filter dialog stores the chosen id,
 * resets page to 1 and reloads. The presenter reports back through showSearchCars or showError.
 * Those methods share the page counter and the cars list with the loaders: page 1 replaces the
 * list and later pages append to it.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.MainCarListAdapter;
import cn.com.gallelia.groupcar.presenter.CarSearchPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.fragments.base.BaseFragment;
import cn.com.gallelia.groupcar.util.DialogHelper;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.view.CarSearchView;
import cn.com.gallelia.groupcar.module.CarBean;
import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.DialogListBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.widget.MyRefreshView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is also the presenter's view, the adapter's item-click listener and the click
 * listener for the error view's retry button.
 */
public class FragmentConsult extends BaseFragment implements View.OnClickListener, CarSearchView, BaseQuickAdapter.OnRecyclerViewItemClickListener{

    private MemberBean member;
    private ConfigBean config;
    /**
     * Option lists for the filter dialogs. The first entry of each list is preselected, means no
     * limit and carries an empty id.
     */
    private List<DialogListBean> brandList;
    private List<DialogListBean> priceList;
    private List<DialogListBean> structureList;
    private List<DialogListBean> sortList;

    @Bind(R.id.tv_sel0)
    TextView    tvSel0;
    @Bind(R.id.iv_sel0)
    ImageView   ivSel0;
    @Bind(R.id.ll_sel0)
    LinearLayout llSel0;

    @Bind(R.id.tv_sel1)
    TextView    tvSel1;
    @Bind(R.id.iv_sel1)
    ImageView   ivSel1;
    @Bind(R.id.ll_sel1)
    LinearLayout llSel1;

    @Bind(R.id.tv_sel2)
    TextView    tvSel2;
    @Bind(R.id.iv_sel2)
    ImageView   ivSel2;
    @Bind(R.id.ll_sel2)
    LinearLayout llSel2;

    @Bind(R.id.rcv)
    RecyclerView            recyclerview;
    private MainCarListAdapter carAdapter;
    /**
     * The list handed to carAdapter; it is cleared and extended in place rather than replaced.
     */
    private List<CarBean> cars = new ArrayList<>();

    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;

    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through createCarPresenter, so the presenter is a CarSearchPresenter, which
        // loadCars casts to.
        return createCarPresenter();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root ignores the root's layout_* attributes; binding here fills
        // the @Bind fields that initView uses.
        View view = inflater.inflate(R.layout.fragment_consult, null);
        ButterKnife.bind(this, view);
        return view;
    }

    protected CarSearchPresenter createCarPresenter() {
        return new CarSearchPresenter(this);
    }

    @Override
    protected void initView() {
        member = SpUtils.getObject("member", MemberBean.class);
        // config can be null when nothing is stored under its key; initFilterData then leaves all
        // four lists empty, and the filter buttons do nothing.
        config = SpUtils.getObject("cache_bean", ConfigBean.class);

        carAdapter = new MainCarListAdapter(R.layout.item_maincarlist, cars, getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        carAdapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(carAdapter);

        trl.setHeaderView(new MyRefreshView(getActivity()));
        trl.setBottomView(new LoadingView(getActivity()));
        // With auto load-more on, reaching the bottom calls onLoadMore. That requests the current
        // page, which the last non-empty result has already advanced.
        trl.setAutoLoadMore(true);
        trl.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadCars();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarting at page 1 makes showSearchCars replace the list instead of appending
                // to it.
                page = 1;
                loadCars();
            }
        });

        // The retry button sits inside the error state's view, so it is found there and routed to
        // onClick.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);

        initFilterData();

        page = 1;
        loadCars();
    }

    private void initFilterData() {
        // Creates new lists on every call. The fixed price and sort options are also added only
        // when config is present. The brand and structure lists stay empty if the config lacks
        // those entries.
        brandList = new ArrayList<>();
        priceList = new ArrayList<>();
        structureList = new ArrayList<>();
        sortList = new ArrayList<>();

        if (config != null) {
            List<ConfigBean.CarBrands> carBrands = config.getCarBrands();
            if(carBrands != null && !carBrands.isEmpty()){
                brandList.add(new DialogListBean("不限品牌", true, ""));
                for(ConfigBean.CarBrands brand:carBrands){
                    brandList.add(new DialogListBean(brand.getCarBrandName(),false,brand.getCarBrandId()));
                }
            }

            priceList.add(new DialogListBean("不限", true,""));
            // The ids 1 to 4 are passed unchanged to the presenter as priceId.
            priceList.add(new DialogListBean("5万以内", false,"1"));
            priceList.add(new DialogListBean("5-10万", false,"2"));
            priceList.add(new DialogListBean("10-15万", false,"3"));
            priceList.add(new DialogListBean("15万以上", false,"4"));

            List<ConfigBean.CarStructures> carStructures = config.getCarStructures();
            if(carStructures != null && !carStructures.isEmpty()){
                structureList.add(new DialogListBean("不限", true,""));
                for(ConfigBean.CarStructures structure:carStructures){
                    structureList.add(new DialogListBean(structure.getCarStructureName(),false,structure.getCarStructureId()));
                }
            }

            sortList.add(new DialogListBean("默认排序", true,""));
            sortList.add(new DialogListBean("价格由低到高", false,"1"));
            sortList.add(new DialogListBean("价格由高到低", false,"2"));
        }
    }


    /**
     * Each request sends the page and all four filter ids together, so choices made in different
     * dialogs combine. An empty id means no limit.
     */
    private void loadCars() {
        ((CarSearchPresenter)presenter).loadCars(page, structureId, brandId, priceId, sortId);
    }


    /**
     * Empty at start, matching the preselected no-limit entries.
     */
    private String structureId = "";
    private String brandId = "";
    private String priceId = "";
    private String sortId = "";

    @OnClick(R.id.ll_sel0)
    public void sel0(View v) {
        if(brandList == null || brandList.isEmpty())
            return;
        // A 90-degree rotation and blue color mark the dialog as open; onDismiss restores 270
        // degrees and black.
        ivSel0.setRotation(90);
        ivSel0.setColorFilter(getActivity().getColor(R.color.blue_52));
        tvSel0.setTextColor(getActivity().getColor(R.color.blue_52));
        DialogHelper.showListDialog(getActivity(), v, brandList, new DialogHelper.ListCallback() {
            @Override
            public void onClick(int position) {
                // The label shows the picked entry's text, so picking entry 0 shows the no-limit
                // text again.
                tvSel0.setText(brandList.get(position).getContent());
                brandId = brandList.get(position).getId();
                // Reset before loading so the result replaces the current list.
                page = 1;
                loadCars();
            }

            @Override
            public void onDismiss() {
                ivSel0.setRotation(270);
                ivSel0.setColorFilter(getActivity().getColor(R.color.black_32));
                tvSel0.setTextColor(getActivity().getColor(R.color.black_32));
            }
        });
    }

    @OnClick(R.id.ll_sel1)
    public void sel1(View v) {
        if(priceList == null || priceList.isEmpty())
            return;
        ivSel1.setRotation(90);
        ivSel1.setColorFilter(getActivity().getColor(R.color.blue_52));
        tvSel1.setTextColor(getActivity().getColor(R.color.blue_52));
        // The price dialog is guarded only on priceList. structureList can be empty here when the
        // config has no structures, even though the callback indexes it with structureIndex.
        DialogHelper.showCarModelDialog(getActivity(), v, priceList,structureList,
                new DialogHelper.CarModelCallback() {
                    @Override
                    public void onClick(int priceIndex, int structureIndex) {
                        String p = priceList.get(priceIndex).getContent();
                        String s = structureList.get(structureIndex).getContent();
                        // Index 0 in each list is the "no limit" entry. Its text is left out of
                        // the label unless both choices are unlimited. For example, price 1 with
                        // structure 0 shows just the price text, and price 1 with structure 2 shows
                        // price text followed by structure text.
                        if (priceIndex == 0) {
                            if (structureIndex == 0) {
                                tvSel1.setText("不限");
                            } else {
                                tvSel1.setText(s);
                            }
                        } else {
                            if (structureIndex == 0) {
                                tvSel1.setText(p);
                            } else {
                                tvSel1.setText(p + s);
                            }
                        }

                        // Both ids are stored, so one pick in this dialog updates the price and
                        // structure filters together.
                        priceId = priceList.get(priceIndex).getId();
                        structureId = structureList.get(structureIndex).getId();
                        page = 1;
                        loadCars();
                    }

                    @Override
                    public void onDismiss() {
                        ivSel1.setRotation(270);
                        ivSel1.setColorFilter(getActivity().getColor(R.color.black_32));
                        tvSel1.setTextColor(getActivity().getColor(R.color.black_32));
                    }
                });
    }

    @OnClick(R.id.ll_sel2)
    public void sel2(View v) {
        if(sortList == null || sortList.isEmpty())
            return;
        ivSel2.setRotation(90);
        ivSel2.setColorFilter(getActivity().getColor(R.color.blue_52));
        tvSel2.setTextColor(getActivity().getColor(R.color.blue_52));
        DialogHelper.showListDialog(getActivity(), v, sortList, new DialogHelper.ListCallback() {
            @Override
            public void onClick(int position) {
                // Same flow as sel0, but on sortList, and the id is sent as sortId.
                tvSel2.setText(sortList.get(position).getContent());
                sortId = sortList.get(position).getId();
                page = 1;
                loadCars();
            }

            @Override
            public void onDismiss() {
                ivSel2.setRotation(270);
                ivSel2.setColorFilter(getActivity().getColor(R.color.black_32));
                tvSel2.setTextColor(getActivity().getColor(R.color.black_32));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is routed here; any other id falls through and is ignored.
        switch (v.getId()) {
            case R.id.ll_refresh:
                page = 1;
                loadCars();
                break;
        }
    }

    /**
     * Next page to request. Every filter pick, refresh and retry sets it back to 1, and only a
     * non-empty result advances it. For example, after page 1 returns cars, page is 2; if the
     * load-more for page 2 comes back empty, page stays 2 and the list is unchanged.
     */
    private int page = 1;

    @Override
    public void showSearchCars(List<CarBean> carBeen) {
        // The refresh view may already be unbound when a result arrives late, hence the null
        // check. Both are finished on every result, whether it holds data or not.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // The list is cleared before the empty check, so a filter with no matches leaves no old
        // cars visible.
        if (page == 1) {
            cars.clear();
        }
        if (carBeen == null || carBeen.isEmpty()) {
            // An empty later page only means the end was reached; the shown content and state stay
            // as they are.
            if (page == 1)
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            cars.addAll(carBeen);
            // Advancing only after a non-empty result keeps the next load-more from skipping a
            // page.
            page++;
        }
        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);

        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }
        // A failed first page shows the error view, whose button retries it.
        if (page == 1) mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }


    @Override
    public void onItemClick(View view, int i) {
        // i indexes cars, the same list the adapter was given. The car's model number is passed to
        // the detail screen under the key "id".
        CarBean car = cars.get(i);
        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
        intent.putExtra("id", car.getCarModelNo());
        startActivity(intent);
    }

}
