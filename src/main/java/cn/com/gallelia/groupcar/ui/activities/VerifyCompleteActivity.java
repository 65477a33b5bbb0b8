/*
 * Shows a real-name verification screen with a title and rows for name, sex and ID, bound as
 * tvName, tvSex and tvId. Only the title text is set here, and the presenter is a
 * PlaceholderPresenter holding this view.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.PlaceholderPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.SimpleView;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

public class VerifyCompleteActivity extends BaseActivity implements SimpleView {
    @Bind(R.id.tv_title)
    TextView        tvTitle;
    @Bind(R.id.tv_name)
    TextView        tvName;
    @Bind(R.id.rl_name)
    RelativeLayout  rlName;
    @Bind(R.id.tv_sex)
    TextView        tvSex;
    @Bind(R.id.rl_sex)
    RelativeLayout  rlSex;
    @Bind(R.id.tv_id)
    TextView        tvId;
    @Bind(R.id.rl_id)
    RelativeLayout  rlId;

    @Override
    protected BasePresenter createPresenter() {
        // createPresenter delegates to newPresenter, a protected method whose return type is
        // PlaceholderPresenter, so a subclass can override it.
        return newPresenter();
    }

    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifycomplete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // ButterKnife.bind finds each view with findRequiredView, so it must run once the content
        // view holding these ids is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("实名认证");
    }
}
