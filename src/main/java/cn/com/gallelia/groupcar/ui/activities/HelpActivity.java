/*
 * Shows a static help screen with a title and one image. It needs no data, so it uses a plain
 * BasePresenter with the activity as its view. initView sets the title, the image resource and the
 * image's height ratio.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.view.base.BaseView;
import cn.com.gallelia.groupcar.widget.DynamicHeightImageView;

/**
 * 拼团教程
 */
public class HelpActivity extends BaseActivity<BasePresenter> implements BaseView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.div)
    DynamicHeightImageView div;

    @Override
    protected BasePresenter createPresenter() {
        // A generic presenter is enough here because this screen makes no requests and gets no
        // view callbacks.
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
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
        tvTitle.setText("拼团教程");
        // The help content is a single bundled drawable, not loaded text or remote data.
        div.setImageResource(R.drawable.rules);
        div.setHeightRatio(6.812);
    }
}
