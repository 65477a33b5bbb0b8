/*
 * Shows a single notice. initView sets the fixed screen heading and passes the "id" extra to
 * NoticeDetailPresenter. The presenter replies through showNotice, which fills the name, time and
 * body views, or through showError, which toasts the message.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.NoticeBean;
import cn.com.gallelia.groupcar.presenter.NoticeDetailPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.NoticeView;

/**
 * One notice, by the "id" extra (its pushId); asking for it marks it read.
 */
public class NoticeDetailActivity extends BaseActivity implements NoticeView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_des)
    TextView tvDes;

    @Override
    protected BasePresenter createPresenter() {
        return new NoticeDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticedetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // The fields must be bound before initView writes tvTitle, or that view is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // tvTitle is the screen heading; the notice's own title goes into tvName in showNotice.
        tvTitle.setText("消息详情");
        ((NoticeDetailPresenter) presenter).loadNoticeDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void showNotice(NoticeBean notice) {
        tvName.setText(notice.getTitle());
        tvTime.setText(notice.getPushTime());
        tvDes.setText(notice.getContent());
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
