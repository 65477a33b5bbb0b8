/*
 * Shows an agent's recommendations on two pages of BusInviteDetailFragment. The two labels switch
 * between the pages and recolor themselves. The title is built from the "agentName" extra, and
 * both fragments receive the "agentNo" extra. yes() selects page 0 and no() selects page 1, so
 * each label's page index must match the order in which initPages adds the fragments.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.adapter.FragmentTitlePagerAdapter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.ui.fragments.BusInviteDetailFragment;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.base.BaseView;
import cn.com.gallelia.groupcar.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BusInviteDetailActivity extends BaseActivity<BasePresenter> implements BaseView {
    /**
     * initPages appends to this list without clearing it, so it must run once per activity or the
     * pager gets duplicate pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.viewpager)
    NoScrollViewPager viewpager;
    @Bind(R.id.tv_buy_yes)
    TextView tvBuyYes;
    @Bind(R.id.tv_buy_no)
    TextView tvBuyNo;

    private String agentName;
    private String agentNo;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_businvitedetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        agentName = getIntent().getStringExtra("agentName");
        // If the "agentName" extra is absent, string concatenation produces the title "null的推荐".
        tvTitle.setText(agentName+"的推荐");
        agentNo = getIntent().getStringExtra("agentNo");
        initPages();
    }

    private void initPages() {
        BusInviteDetailFragment fragment = new BusInviteDetailFragment();
        Bundle bundle = new Bundle();
        // Page 0, the one tv_buy_yes selects, gets id 1, while page 1 gets id 0; the fragment
        // decides what each id means.
        bundle.putInt("id", 1);
        bundle.putString("agentNo",agentNo);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        BusInviteDetailFragment fragment1 = new BusInviteDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("id",0);
        bundle1.putString("agentNo",agentNo);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        FragmentTitlePagerAdapter titlePagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(titlePagerAdapter);
        // Page 0 is selected at start, which matches the tab selected by yes().
        viewpager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_buy_yes)
    void yes() {
        viewpager.setCurrentItem(0);
        // The selected label turns blue_52 and the other black_32; no() applies the reverse pair.
        tvBuyYes.setTextColor(getResources().getColor(R.color.blue_52));
        tvBuyNo.setTextColor(getResources().getColor(R.color.black_32));
    }

    @OnClick(R.id.tv_buy_no)
    void no() {
        viewpager.setCurrentItem(1);
        tvBuyYes.setTextColor(getResources().getColor(R.color.black_32));
        tvBuyNo.setTextColor(getResources().getColor(R.color.blue_52));
    }

}
