/*
 * Settings screen with an about-us entry and a logout action that appears only when a member is
 * stored. Logout reads the member again and asks for confirmation through DialogHelper. On confirm
 * it unbinds the push alias, clears the stored member and the app-wide token, member number and
 * member, posts FlagBox(true) on RxBus and closes the screen. Its presenter is a plain
 * BasePresenter, and no method here calls it.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.DialogHelper;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.view.base.BaseView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

import com.igexin.sdk.PushManager;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity<BasePresenter> implements BaseView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_aboutus)
    RelativeLayout rlAboutus;
    @Bind(R.id.tv_logout)
    TextView tvLogout;
    private MemberBean member;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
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
        tvTitle.setText("设置");
        member = SpUtils.getObject("member", MemberBean.class);
        // A null stored member hides the logout text, so logout can only be reached while a member
        // is stored.
        if (member != null) {
            tvLogout.setVisibility(View.VISIBLE);
        } else {
            tvLogout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_aboutus)
    void aboutUs() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @OnClick(R.id.tv_logout)
    void logout() {
        // The member is read again at click time instead of taken from the field; if it is null,
        // no dialog is shown.
        final MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member != null) {
            DialogHelper.getInstance().showLogoutDialog(this, new DialogHelper.LogoutCallback() {
                @Override
                public void onConfirm() {
                    if (member != null && !TextUtils.isEmpty(member.getMemberNo())) {
                        // The alias unbound is the member number, and this only runs when that
                        // number is non-empty. The last argument is the current time in
                        // milliseconds as text.
                        PushManager.getInstance().unBindAlias(SettingActivity.this, member.getMemberNo(), true, System.currentTimeMillis() + "");
                    }
                    // The stored member is cleared first, then the in-memory copies; after that,
                    // FlagBox(true) announces the change to any RxBus subscribers.
                    SpUtils.putObject("member", null);
                    MyApplication.token = "";
                    MyApplication.memberNo = "";
                    MyApplication.member = null;
                    RxBus.getInstance().post(new FlagBox(true));
                    finish();
                }
            });
        }
    }
}
