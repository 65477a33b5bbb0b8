/*
 * Invite-friends screen: it reads the stored member, asks ShareDataPresenter for that member's
 * share data, keeps the reply, and builds a share from it when the image is tapped. The presenter
 * answers through the ShareView callbacks, so a tap before showShareData has run does nothing.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.ShareDataPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.ShareUtils;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.ShareView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.module.ShareBean;
import cn.com.gallelia.groupcar.module.ShareDataBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.DynamicHeightImageView;

public class ShareActivity extends BaseActivity implements ShareView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.div)
    DynamicHeightImageView div;
    /**
     * Loaded from SpUtils in initView; showShare needs its invitation code.
     */
    private MemberBean member;
    /**
     * Null until the presenter delivers data through showShareData; showShare checks it before
     * building anything.
     */
    private ShareDataBean shareData;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Typed factory behind createPresenter; the casts in initView rely on the presenter being a
     * ShareDataPresenter.
     */
    protected ShareDataPresenter newPresenter(){
        return new ShareDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // Fills the @Bind fields and wires the @OnClick handler through the matching ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("邀请好友");
        div.setHeightRatio(1.97);
        member = SpUtils.getObject("member", MemberBean.class);
        ((ShareDataPresenter)presenter).loadShareData(member.getMemberNo());
    }

    @OnClick(R.id.div)
    void showShare() {
        // nothing to share until the share data has arrived
        if(shareData!=null){
            ShareBean shareBean = new ShareBean();
            shareBean.setContent(shareData.getShareContent());
            shareBean.setTitle(shareData.getShareTitle());
            shareBean.setImageUrl(shareData.getSharePicture());
            // The invitation code is appended after a fragment marker, e.g. shareUrl "u" and code
            // "c" give "u#/?invitationCode=c".
            shareBean.setUrl(shareData.getShareUrl()+"#/?invitationCode="+member.getInvitationCode());
            ShareUtils.showShare(this, shareBean);
        }
    }

    @Override
    public void showShareData(ShareDataBean shareData) {
        // Replaces any earlier data, so only the latest reply is shared.
        this.shareData = shareData;
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }
}
