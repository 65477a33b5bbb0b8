/*
 * Runs the startup screen. After a fixed delay it loads the app config and caches it, refreshes
 * the saved member if there is one, then opens MainActivity and closes itself. Control goes from
 * the delayed handler message to MemberPresenter and returns through the ConfigMemberView
 * callbacks. showConfig and showError both continue to the member check, while showMember and
 * showNotice both end in goMain.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.presenter.MemberPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.view.ConfigMemberView;
import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

public class WelcomeActivity extends BaseActivity implements ConfigMemberView {
    private MemberBean  member;
    private String      TAG = WelcomeActivity.class.getSimpleName();
    private Handler     handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 triggers loadConfig, and it is the message initView schedules.
            if (msg.what == 0) {
                ((MemberPresenter) presenter).loadConfig();
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MemberPresenter newPresenter() {
        return new MemberPresenter( this);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        member = SpUtils.getObject("member", MemberBean.class);
        // memberNo becomes an empty string, not null, when no member is saved.
        MyApplication.memberNo = member == null ? "" : member.getMemberNo();
        // Config loading starts 3000 ms after the view is set up.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void showConfig(ConfigBean bean) {
        SpUtils.putObject("cache_bean", bean);
        checkMemberAndLogin();
    }

    private void checkMemberAndLogin() {
        // With a saved member, the member info is reloaded before leaving; without one, startup
        // goes straight to MainActivity.
        if (member != null) {
            ((MemberPresenter) presenter).loadMemberInfo(member.getMemberNo());
        } else {
            goMain();
        }
    }

    private void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
        // A config error is shown as a toast but does not stop startup, because the member check
        // still runs.
        checkMemberAndLogin();
    }

    @Override
    public void showMember(MemberBean member) {
        SpUtils.putObject("member", member);
        goMain();
    }

    @Override
    public void showNotice(String noticeMsg) {
        goMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a delayed loadConfig from reaching the presenter after
        // this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
