/*
 * Drives the member tab: it fills the header and badges from the cached member and routes each row
 * tap by that same cache. initView and every FlagBox event posted on RxBus follow the same path:
 * they draw from the cache and then ask MemberTabPresenter to reload. The presenter answers
 * through showMember, which writes the cache and draws again, or through showErrorCode, which
 * draws the logged-out look for codes 0 and 3. The bus subscription is opened in onCreateView and
 * closed with the ButterKnife unbind in onDestroyView.
 */
package cn.com.gallelia.groupcar.ui.fragments;

import rx.functions.Action1;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.presenter.MemberTabPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.view.MemberView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.BusInviteListActivity;
import cn.com.gallelia.groupcar.ui.activities.ConsultListActivity;
import cn.com.gallelia.groupcar.ui.activities.DepositActivity;
import cn.com.gallelia.groupcar.ui.activities.GroupListActivity;
import cn.com.gallelia.groupcar.ui.activities.HelpActivity;
import cn.com.gallelia.groupcar.ui.activities.InviteListActivity;
import cn.com.gallelia.groupcar.ui.activities.LoginActivity;
import cn.com.gallelia.groupcar.ui.activities.MemberCenterActivity;
import cn.com.gallelia.groupcar.ui.activities.MyWalletActivity;
import cn.com.gallelia.groupcar.ui.activities.NoticeListActivity;
import cn.com.gallelia.groupcar.ui.activities.SettingActivity;
import cn.com.gallelia.groupcar.ui.activities.ShareActivity;
import cn.com.gallelia.groupcar.ui.activities.VerifyNameActivity;
import cn.com.gallelia.groupcar.ui.fragments.base.BaseFragment;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Member tab fragment. It shows the cached member from SpUtils under key "member" and refreshes it
 * through MemberTabPresenter. A null cached member means logged out: most rows then open
 * LoginActivity instead of their own screen.
 */
public class FragmentMember extends BaseFragment implements MemberView {

    @Bind(R.id.riv_head)
    ImageView rivHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.rl_group)
    RelativeLayout rlGroup;
    @Bind(R.id.rl_invite)
    RelativeLayout rlInvite;
    @Bind(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @Bind(R.id.rl_verify)
    RelativeLayout rlVerify;
    @Bind(R.id.rl_notice)
    RelativeLayout rlNotice;
    @Bind(R.id.rl_set)
    RelativeLayout rlSet;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;

    /**
     * Held only so onDestroyView can end the FlagBox subscription made for the current view.
     */
    private Subscription subscription;
    @Bind(R.id.iv_zhitui)
    ImageView ivZhitui;
    @Bind(R.id.iv_pintuan)
    ImageView ivPintuan;
    @Bind(R.id.tv_remainpeople)
    TextView tvRemainpeople;
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, null);
        // Binding must come before anything that calls drawMember, because every view field is
        // null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        // The event object itself is ignored. A FlagBox is only a signal to re-read the cache and
        // refetch, so it can be posted after login, logout or a profile change.
        subscription = RxBus.getInstance().observe(FlagBox.class)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        MemberBean member = SpUtils.getObject("member", MemberBean.class);
                        drawMember(member);
                        requestMemberInfo();
                    }
                });
        return view;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the MemberTabPresenter subtype because requestMemberInfo casts presenter to
        // MemberTabPresenter. Any other presenter type would fail that cast.
        return createMemberPresenter();
    }

    protected MemberTabPresenter createMemberPresenter() {
        return new MemberTabPresenter(this);
    }

    @Override
    protected void initView() {
        // Drawing the cached member first fills the screen before the presenter replies. A null
        // cache shows the logged-out look and sends no request.
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        drawMember(member);
        requestMemberInfo();
    }

    private void requestMemberInfo() {
        // The member number for the request comes from the cache, so a logged-out user never
        // triggers a load.
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member != null) {
            ((MemberTabPresenter) presenter).loadMember(member.getMemberNo());
        }
    }

    private void drawMember(MemberBean member) {
        if (member != null) {
            // A missing or empty nickname falls back to a fixed prompt string.
            tvNickname.setText(TextUtils.isEmpty(member.getMemberNick()) ? "起个昵称吧" : member.getMemberNick());
            String phone = member.getMobilePhone();
            // The phone keeps its first three characters and everything from index 7, e.g.
            // 13812345678 becomes 138****5678. An empty phone leaves tvPhone's visibility as it
            // was.
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
            }
            // head_default serves as both placeholder and error image, so a missing or failed
            // photo URL still shows a round default avatar.
            Glide.with(getActivity()).load(member.getMemberPhotoUrl()).placeholder(R.mipmap.head_default).error(R.mipmap.head_default).transform(new BitmapTransformation[]{new
                    CircleTransformation(getActivity())}).into(rivHead);
            // The qualification code picks the badges: 0 hides both; 1 shows both with
            // pintuan_bg2; 2 shows only ivPintuan with pintuan_bg; 3 shows both with pintuan_bg.
            // Any other value leaves the badges unchanged.
            if ("0".equals(member.getIsQualification())) {//无资格
                ivZhitui.setVisibility(View.INVISIBLE);
                ivPintuan.setVisibility(View.INVISIBLE);
            } else if ("1".equals(member.getIsQualification())) {//直推拼团都有
                ivZhitui.setVisibility(View.VISIBLE);
                ivPintuan.setVisibility(View.VISIBLE);
                ivPintuan.setImageResource(R.mipmap.pintuan_bg2);
            } else if ("2".equals(member.getIsQualification())) {//拼团
                ivZhitui.setVisibility(View.INVISIBLE);
                ivPintuan.setVisibility(View.VISIBLE);
                ivPintuan.setImageResource(R.mipmap.pintuan_bg);
            } else if ("3".equals(member.getIsQualification())) {//直推
                ivZhitui.setVisibility(View.VISIBLE);
                ivPintuan.setVisibility(View.VISIBLE);
                ivPintuan.setImageResource(R.mipmap.pintuan_bg);
            }
            // The hint appears only when peopleNumber is non-empty, parses above zero and
            // getGroupQ is 3 (not getIsQualification). For example, peopleNumber "2" with groupQ
            // "3" shows the hint with 2. Every other case hides it.
            String peopleNumber = member.getPeopleNumber();
            if (!TextUtils.isEmpty(peopleNumber)) {
                int count = Integer.parseInt(peopleNumber);
                if (count > 0) {
                    if ("3".equals(member.getGroupQ())) {//直推
                        tvRemainpeople.setVisibility(View.VISIBLE);
                        tvRemainpeople.setText("您再推荐" + count + "人即可获得拼团资格");
                    } else {
                        tvRemainpeople.setVisibility(View.GONE);
                    }
                } else {
                    tvRemainpeople.setVisibility(View.GONE);
                }
            } else {
                tvRemainpeople.setVisibility(View.GONE);
            }
        } else {//没有用户信息
            // The default avatar resource goes through Glide too, so it receives the same circle
            // transform as a real photo.
            Glide.with(getActivity()).load(Integer.valueOf(R.mipmap.head_default)).placeholder(R.mipmap.head_default).error(R.mipmap.head_default).transform(new BitmapTransformation[]{new
                    CircleTransformation(getActivity())}).into(rivHead);
            tvNickname.setText("点击登录");
            tvPhone.setVisibility(View.GONE);

            // The logged-out look hides both badges and the hint so nothing from a previous member
            // stays visible.
            ivZhitui.setVisibility(View.INVISIBLE);
            ivPintuan.setVisibility(View.INVISIBLE);
            tvRemainpeople.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_wallet)
    void goWallet() {
        // Each handler re-reads the cache at click time, so a login or logout made elsewhere takes
        // effect even before the screen is redrawn.
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), MyWalletActivity.class));
        }
    }

    @OnClick(R.id.rl_group)
    void goGroup() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), GroupListActivity.class));
        }
    }

    @OnClick(R.id.rl_notice)
    void goNotice() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), NoticeListActivity.class));
        }
    }

    @OnClick(R.id.rl_invite)
    void goInvite() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // An agent value of 2 opens BusInviteListActivity. Any other value, including null,
            // opens InviteListActivity.
            if ("2".equals(member.getAgent())) {
                startActivity(new Intent(getActivity(), BusInviteListActivity.class));
            } else {
                startActivity(new Intent(getActivity(), InviteListActivity.class));
            }
        }
    }

    @OnClick(R.id.rl_share)
    void goShare() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), ShareActivity.class));
        }
    }

    @OnClick(R.id.rl_consult)
    void goConsult() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), ConsultListActivity.class));
        }
    }

    @OnClick(R.id.rl_deposit)
    void goDeposit() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), DepositActivity.class));
        }
    }

    /**
     * Help and settings open without a login check, unlike the other rows.
     */
    @OnClick(R.id.rl_help)
    void goHelp() {
        startActivity(new Intent(getActivity(), HelpActivity.class));
    }

    @OnClick(R.id.rl_set)
    void goSet() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.rl_verify)
    void goVerify() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // An approve status of 1 shows a toast and stops, so the verification screen is not
            // opened again.
            if ("1".equals(member.getApproveStatus())) {
                showToast("您已认证过");
                return;
            }
            startActivity(new Intent(getActivity(), VerifyNameActivity.class));
        }
    }

    /**
     * The avatar, nickname and phone share this handler: logged-out users go to LoginActivity,
     * logged-in users go to MemberCenterActivity.
     */
    @OnClick({R.id.riv_head, R.id.tv_nickname, R.id.tv_phone})
    void goLogin() {
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        if (member == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), MemberCenterActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so the subscription is ended here too; a FlagBox
        // event arriving later would otherwise reach drawMember with no views.
        ButterKnife.unbind(this);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void showMember(MemberBean member) {
        // The cache is written before drawing, so later clicks and FlagBox refreshes read this
        // fresher member.
        SpUtils.putObject("member", member);
        drawMember(member);
    }

    @Override
    public void showErrorCode(int errorCode, String errorMsg) {
        // Only codes 0 and 3 switch to the logged-out look, and the cache is left untouched, so
        // rows still route by the cached member. Other codes leave the display as it was.
        if (errorCode == 0 || errorCode == 3)
            drawMember(null);
    }
}
