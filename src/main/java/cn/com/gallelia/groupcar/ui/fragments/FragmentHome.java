/*
 * Shows a home screen: a list of car entries that loads on scroll and refreshes on pull, whose
 * header holds an image banner and a three-column ad grid, plus a pop-up ad pager shown once.
 * initView builds the views and asks the presenter for page data and for pop-up ads, and the
 * presenter answers through showHome, showError and showAds. pageIndex is shared state: refresh
 * and the error retry reset it to 1, and showHome clears the car list on page 1 and advances the
 * index only when a page brought entries. Taps on ads go through onAdClick, which opens a car
 * list, a car detail or a web page depending on the link type.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.BasePagerAdapter;
import cn.com.gallelia.groupcar.adapter.CenterAdAdapter;
import cn.com.gallelia.groupcar.adapter.HomeCarAdapter;
import cn.com.gallelia.groupcar.presenter.HomePresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.HomeView;
import cn.com.gallelia.groupcar.module.Adbean;
import cn.com.gallelia.groupcar.module.HomeBean;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.CarListActivity;
import cn.com.gallelia.groupcar.ui.activities.WebViewActivity;
import cn.com.gallelia.groupcar.ui.fragments.base.BaseFragment;
import cn.com.gallelia.groupcar.util.DialogHelper;
import cn.com.gallelia.groupcar.widget.BannerImageLoader;
import cn.com.gallelia.groupcar.widget.MyRefreshView;
import cn.com.gallelia.groupcar.widget.SpaceItemDecoration;
import cn.com.gallelia.groupcar.widget.rollviewpager.OnPageItemClickListener;
import cn.com.gallelia.groupcar.widget.rollviewpager.RollPagerView;
import cn.com.gallelia.groupcar.widget.rollviewpager.hintview.ColorPointHintView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment implements View.OnClickListener, HomeView {
    private View headView;
    private Banner banner;
    private RecyclerView headRecyclerView;
    private HomeCarAdapter homeCarAdapter;

    @Bind(R.id.trl)
    TwinklingRefreshLayout trl;
    @Bind(R.id.rcv)
    RecyclerView recyclerview;
    @Bind(R.id.multiStateView)
    MultiStateView mMultiStateView;
    /**
     * carList and centerAdList are handed to the adapters in initView and are only cleared and
     * refilled in place, never reassigned, before the adapters are notified.
     */
    private List<HomeBean.AdBean> carList = new ArrayList<>();
    private List<HomeBean.AdBean> centerAdList = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    private CenterAdAdapter centerAdAdapter;
    /**
     * The next page to request; it starts at 1.
     */
    private int pageIndex = 1;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;

    /**
     * Keeps the banner ads in the same order as bannerUrls, so a banner click position maps back
     * to its ad.
     */
    private List<HomeBean.AdBean> bannerAds = new ArrayList<>();
    private List<HomeBean.AdBean> centerAds = new ArrayList<>();
    /**
     * Set on the first non-empty showAds call, so the pop-up appears at most once for this
     * fragment instance.
     */
    private boolean adShown = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Fills trl, recyclerview, mMultiStateView and ivMsg and hooks up the message icon;
        // initView reads these fields, so they have to be bound before it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Requests the page named by pageIndex; the cast relies on the presenter having come from
     * newPresenter.
     */
    private void requestHomeData() {
        ((HomePresenter) presenter).loadHome(pageIndex);
    }

    @Override
    protected void initView() {
        // The header is inflated apart from the fragment layout and added to the car adapter
        // below, so the banner and the grid scroll together with the list.
        headView = View.inflate(getActivity(), R.layout.headview_home, null);
        banner = (Banner) headView.findViewById(R.id.banner);
        headRecyclerView = (RecyclerView) headView.findViewById(R.id.recyclerview);

        centerAdAdapter = new CenterAdAdapter(R.layout.item_centerad, centerAdList, getActivity());
        headRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Passes 5dp twice and a span count of 3, matching the three-column grid above.
        headRecyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5), 3));

        headRecyclerView.setAdapter(centerAdAdapter);

        centerAdAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions index centerAdList directly; for example, a tap on the third cell
                // gives position 2 and opens centerAdList.get(2).
                HomeBean.AdBean bean = centerAdList.get(position);
                onAdClick(bean);
            }
        });

        centerAdAdapter.notifyDataSetChanged();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Before the first showHome, or when the response had no banner ads, there is
                // nothing to map the click to, so it is ignored.
                if (bannerAds == null || bannerAds.isEmpty())
                    return;
                HomeBean.AdBean bean = bannerAds.get(position);
                onAdClick(bean);
            }
        });

        homeCarAdapter = new HomeCarAdapter(R.layout.item_homecar, carList, getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {

        });
        recyclerview.setAdapter(homeCarAdapter);
        homeCarAdapter.addHeaderView(headView);

        trl.setHeaderView(new MyRefreshView(getActivity()));
        trl.setBottomView(new LoadingView(getActivity()));
        // Reaching the bottom of the list starts onLoadMore without a pull gesture.
        trl.setAutoLoadMore(true);

        trl.setOnRefreshListener(new RefreshListenerAdapter() {
            // loads the next page
            @Override
            public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
                super.onLoadMore(twinklingRefreshLayout);
                // pageIndex is not reset here, because the last successful showHome already moved
                // it to the next page.
                requestHomeData();
            }

            // reloads from the first page
            @Override
            public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
                super.onRefresh(twinklingRefreshLayout);
                // With the index back at 1, showHome drops the old entries before adding the fresh
                // first page.
                pageIndex = 1;
                requestHomeData();
            }
        });
        // The retry area of the error view is handled in onClick, which reloads from page 1.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh).setOnClickListener(this);
        pageIndex = 1;
        banner.setImageLoader(new BannerImageLoader());
        // The two requests are independent; their results arrive through showHome and showAds.
        requestHomeData();

        ((HomePresenter) presenter).loadAds();
    }

    private void onAdClick(HomeBean.AdBean bean) {
        // "2".equals also handles a null link type, which falls to the web page branch. Example:
        // "12,15" splits into two ids and opens the car list with the whole string and type "ad";
        // "12" opens the detail for that id; an empty id opens nothing.
        if ("2".equals(bean.getLinkType())) {
            String carModelId = bean.getCarModelId();
            if (TextUtils.isEmpty(carModelId))
                return;

            String[] split = carModelId.split(",");
            if (split.length > 1) {
                Intent intent = new Intent(getActivity(), CarListActivity.class);
                intent.putExtra("id", carModelId);
                intent.putExtra("type", "ad");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                intent.putExtra("id", split[0]);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "畅途出行");
            intent.putExtra("url", bean.getLinkUrl());
            startActivity(intent);
        }
    }

    @Override
    public void showHome(HomeBean bean) {

        // Both indicators are stopped, since the response may answer either a refresh or a
        // load-more.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }

        if (bean != null) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            bannerAds.clear();
            bannerAds.addAll(bean.getAs());
            bannerUrls.clear();
            if (bannerAds == null || bannerAds.isEmpty()) {
                // With no banner ads the banner is hidden, and shown again once ads arrive.
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
                // URLs are added in bannerAds order, so banner position n shows and opens
                // bannerAds.get(n).
                for (HomeBean.AdBean a : bannerAds) {
                    bannerUrls.add(a.getAdvertPicUrl());
                }
                banner.setImages(bannerUrls);
                banner.setIndicatorGravity(6);
                // Slides advance every 5000 ms.
                banner.setDelayTime(5000);
                banner.start();
            }

            centerAds.clear();
            centerAds.addAll(bean.getDs());

            // The grid is rebuilt from each response whatever the page, so it always shows the
            // latest ads.
            centerAdList.clear();
            if (centerAds == null || centerAds.isEmpty()) {
            } else {
                centerAdList.addAll(centerAds);
            }

            List<HomeBean.AdBean> zs = bean.getZs();
            // Example: a refresh sets pageIndex to 1, and a response with 10 entries replaces the
            // list and raises pageIndex to 2; the next load-more then requests page 2 and appends
            // its entries.
            if (pageIndex == 1) {
                carList.clear();
            }

            if (zs != null && !zs.isEmpty()) {

                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                carList.addAll(zs);
                // The index advances only when entries arrived, so after an empty page the next
                // load-more asks for the same page again.
                pageIndex++;
            } else if (pageIndex == 1) {
            }
        } else {
            // A null response shows the empty state; both adapters are still notified below.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }

        centerAdAdapter.notifyDataSetChanged();
        homeCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // The message is not shown; the error state offers the retry area, which is wired up in
        // initView.
        if (trl != null) {
            trl.finishRefreshing();
            trl.finishLoadmore();
        }

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showAds(final List<Adbean> list) {
        // An empty or null list does not set adShown, so a later call with ads can still show the
        // pop-up.
        if (adShown || list == null || list.isEmpty())
            return;

        adShown = true;
        final AlertDialog dialog = DialogHelper.showAdDialog(getActivity());
        RollPagerView view = (RollPagerView) dialog.findViewById(R.id.rpv);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Page dots use the orange text colour for the current page and gray for the others.
        view.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orange_text), Color.GRAY));
        view.setPlayDelay(Integer.MAX_VALUE);
        view.setHintPadding(0, 0, 0, SizeUtils.dp2px(10));
        AdAdapter adapter = new AdAdapter(getActivity());
        adapter.setItems(list);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new OnPageItemClickListener(){
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list that was given to the adapter, so each page
                // opens its own link.
                Adbean adbean = list.get(position);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "畅途出行");
                intent.putExtra("url", adbean.getLinkUrl());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_msg)
    void gokefu() {
        // Opens a fixed chat page in the web view; unlike ad pages, no title extra is passed.
        Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
        intent1.putExtra("url", "https://zhiqiu.baidu.com/imcswebchat/roulette/in?id=YOUR_CHAT_ID&token=YOUR_CHAT_TOKEN&domainID=YOUR_DOMAIN_ID&type=1");
        startActivity(intent1);
    }

    @Override
    public void onClick(View v) {
        // Only the retry area is handled, and it restarts loading from the first page; any other
        // id is ignored.
        switch (v.getId()) {
            case R.id.ll_refresh:
                pageIndex = 1;
                requestHomeData();
                break;
        }

    }

    /**
     * {@link #showAds(List)}
     */
    public class AdAdapter extends BasePagerAdapter<Adbean> {

        /**
         * Filled by FragmentHome$AdAdapter$$ViewBinder from the view with id iv.
         */
        @Bind(R.id.iv)
        ImageView imageview;

        public AdAdapter(Activity a) {
            super(a);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.layout_item_viewpager;
        }

        @Override
        protected void bindItem(List<Adbean> list, int position) {
            // Loads the picture for the given position with Glide, showing white while it loads
            // and when loading fails.
            Glide.with((Activity) activity).load(list.get(position).getAdvertPicUrl()).placeholder(R.color.white).error(R.color.white).into(imageview);
        }
    }
}
