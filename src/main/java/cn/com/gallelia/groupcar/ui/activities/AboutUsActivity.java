/*
 * Shows a static About screen with a fixed title and version text. onCreate calls the base class
 * first, then switches to a light status bar and binds the views with ButterKnife. initView fills
 * in the two labels.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.base.BaseView;

public class AboutUsActivity extends BaseActivity<BasePresenter> implements BaseView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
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
        tvTitle.setText("关于");
        // The version is a literal string and is not read from package info, so it must be edited
        // by hand whenever the app version changes.
        tvVersion.setText("版本号： 1.1.0");
    }

}
