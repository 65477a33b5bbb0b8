/*
 * Hosts four fragments behind a bottom bar. It switches by hiding the current fragment and showing
 * or adding the chosen one, so each fragment is created once and kept alive. The current index
 * ties the fragments array to the tab views: entry i belongs to tvTab i. onCreate shows tab 0 only
 * after binding, since showTab colors the bound tab views.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.ui.fragments.FragmentConsult;
import cn.com.gallelia.groupcar.ui.fragments.FragmentGroup;
import cn.com.gallelia.groupcar.ui.fragments.FragmentHome;
import cn.com.gallelia.groupcar.ui.fragments.FragmentMember;
import cn.com.gallelia.groupcar.util.StatusBarUtils;

/**
 * The four tabs: home, car search, group and member, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {

    @Bind(R.id.tv_tab0)
    TextView tvTab0;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;
    /**
     * Built with the activity, one instance per tab. Their order must match tvTab0 to tvTab3 and
     * the indices used by the click methods.
     */
    private final Fragment[] fragments = {new FragmentHome(), new FragmentConsult(), new FragmentGroup(), new FragmentMember()};
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because showTab reads the tab views to set their colors.
        showTab(0);
    }

    @OnClick(R.id.tv_tab0)
    void home() {
        showTab(0);
    }

    @OnClick(R.id.tv_tab1)
    void search() {
        showTab(1);
    }

    @OnClick(R.id.tv_tab2)
    void group() {
        showTab(2);
    }

    @OnClick(R.id.tv_tab3)
    void member() {
        showTab(3);
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (index == current) return;
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(fragments[current]);
        // A fragment shown before is only shown again and keeps its state; a first visit adds it
        // to fl_content. For example, 0, then 2, then 0 hides 0 and adds 2, then hides 2 and shows
        // 0.
        if (fragments[index].isAdded()) ft.show(fragments[index]);
        else ft.add(R.id.fl_content, fragments[index]);
        ft.commit();
        current = index;
        TextView[] tabs = {tvTab0, tvTab1, tvTab2, tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            // Only the chosen tab gets blue_52; the other three get gray_66.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue_52 : R.color.gray_66));
        }
    }
}
