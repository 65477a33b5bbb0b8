/*
 * Shows one of three screen states: a login prompt, an empty notice, or the member's current and
 * past groups. The stored member object decides which, both in initView and again whenever a
 * FlagBox event arrives on the shared RxBus. A stored member triggers a load through
 * GroupListPresenter, which answers through showGroups or showError. showGroups toggles the three
 * container layouts, fills the current-group panel and builds one inflated row per history entry.
 * The bus subscription and the view bindings last from onCreateView to onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.presenter.GroupListPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.view.GroupView;
import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.LoginActivity;
import cn.com.gallelia.groupcar.ui.activities.ShareActivity;
import cn.com.gallelia.groupcar.ui.fragments.base.BaseFragment;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

public class FragmentGroup extends BaseFragment implements GroupView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_go_login)
    TextView tvGoLogin;
    @Bind(R.id.ll_nologin)
    LinearLayout llNologin;
    @Bind(R.id.tv_go_group)
    TextView tvGoGroup;
    @Bind(R.id.ll_nodata)
    LinearLayout llNodata;
    @Bind(R.id.tv_current_groupno)
    TextView tvCurrentGroupno;
    @Bind(R.id.iv_group_master)
    ImageView ivGroupMaster;
    @Bind(R.id.tv_group_master)
    TextView tvGroupMaster;
    @Bind(R.id.iv_group_normal)
    ImageView ivGroupNormal;
    @Bind(R.id.tv_group_normal)
    TextView tvGroupNormal;
    @Bind(R.id.iv_group2)
    ImageView ivGroup2;
    @Bind(R.id.tv_group2)
    TextView tvGroup2;
    @Bind(R.id.ll_currentgroup)
    LinearLayout llCurrentgroup;
    @Bind(R.id.tv_history_count)
    TextView tvHistoryCount;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    @Bind(R.id.ll_history_group)
    LinearLayout llHistoryGroup;
    @Bind(R.id.ll_hasdata)
    LinearLayout llHasdata;

    private Subscription subscription;

    /**
     * createPresenter delegates to buildPresenter, whose declared GroupListPresenter return type
     * is what lets loadGroups cast the stored presenter back without failing.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, null);
        // Binding must happen before subscribing, because the bus handler writes to the bound
        // layouts.
        ButterKnife.bind(this, view);
        // The handler ignores the event's content: any FlagBox posted on the bus makes this screen
        // reread the stored member and redraw its state.
        subscription = RxBus.getInstance().observe(FlagBox.class).subscribe(new Action1<FlagBox>() {
            @Override
            public void call(FlagBox flagBox) {
                // A null from SpUtils means no member is stored; then only the login prompt is
                // left visible.
                MemberBean member = SpUtils.getObject("member",MemberBean.class);
                if (member!=null){
                    llNologin.setVisibility(View.GONE);
                    // Only the prompt is hidden here; llNodata and llHasdata keep their current
                    // visibility until showGroups or showError decides.
                    loadGroups(member.getMemberNo());
                }else {
                    llNologin.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    llHasdata.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }


    protected GroupListPresenter buildPresenter() {
        return new GroupListPresenter(this);
    }

    /**
     * Makes the same member check as the bus handler so the first display matches what a later
     * event would produce.
     */
    @Override
    protected void initView() {
        MemberBean member = SpUtils.getObject("member",MemberBean.class);
        if (member==null){
            llNologin.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.GONE);
        }else {
            llNologin.setVisibility(View.GONE);
            loadGroups(member.getMemberNo());
        }
    }



    /**
     * The cast holds because presenter is the instance returned by createPresenter.
     */
    private void loadGroups(String memberNo) {
        ((GroupListPresenter)presenter).loadGroups(memberNo);
    }


    @OnClick(R.id.tv_go_login)
    void goLogin(){
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.tv_go_group)
    void goGroup(){
        startActivity(new Intent(getActivity(), ShareActivity.class));
    }

    @Override
    public void showGroups(GroupListBean result) {
        if (result!=null){
            // The empty notice needs both a null current group and a null or empty history list;
            // for example, no current group but one history entry still shows llHasdata.
            if (result.getCurrentGroupVo()==null&&(result.getListHistoryGroupVo()==null||result.getListHistoryGroupVo().isEmpty())){
                llNodata.setVisibility(View.VISIBLE);
                llNologin.setVisibility(View.GONE);
                llHasdata.setVisibility(View.GONE);
            }else {
                llNodata.setVisibility(View.GONE);
                llNologin.setVisibility(View.GONE);
                llHasdata.setVisibility(View.VISIBLE);
            }
            // Forces llHasdata visible again. The earlier branch can leave it hidden only when
            // there is neither a current group nor a history entry, so this just restates it.
            if (result.getCurrentGroupVo()!=null){
                llHasdata.setVisibility(View.VISIBLE);
                llCurrentgroup.setVisibility(View.VISIBLE);

                // The group number follows a fixed prefix label.
                tvCurrentGroupno.setText("团组编号："+result.getCurrentGroupVo().getGroupNo());
                // Glide loads each avatar asynchronously, crops it to a circle and shows the
                // default head image while loading and when loading fails.
                Glide.with(getActivity())
                        .load(result.getCurrentGroupVo().getCurrGroupPhoto())
                        .placeholder(R.mipmap.head_default2)
                        .error(R.mipmap.head_default2)
                        .transform(new BitmapTransformation[]{new CircleTransformation(getActivity())})
                        .into(ivGroupMaster);
                // A null or empty head name falls back to the default nickname string; the member
                // name below uses the same rule.
                tvGroupMaster.setText(TextUtils.isEmpty(result.getCurrentGroupVo().getCurrGroupHead())?getString(R.string.default_nick):result.getCurrentGroupVo().getCurrGroupHead());
                Glide.with(getActivity())
                        .load(result.getCurrentGroupVo().getCurrMemberPhoto())
                        .placeholder(R.mipmap.head_default2)
                        .error(R.mipmap.head_default2)
                        .transform(new BitmapTransformation[]{new CircleTransformation(getActivity())})
                        .into(ivGroupNormal);
                tvGroupNormal.setText(TextUtils.isEmpty(result.getCurrentGroupVo().getCurrMemberOne())?getString(R.string.default_nick):result.getCurrentGroupVo().getCurrMemberOne());

            }else {
                // Without a current group, only the history panel, if any, remains inside
                // llHasdata.
                llCurrentgroup.setVisibility(View.GONE);
            }

            if (result.getListHistoryGroupVo()!=null&&!result.getListHistoryGroupVo().isEmpty()){
                llHasdata.setVisibility(View.VISIBLE);
                llHistoryGroup.setVisibility(View.VISIBLE);

                List<GroupListBean.ListHistoryGroupVo> list = result.getListHistoryGroupVo();
                // The count text wraps the list size, e.g. three entries give "(共3个)".
                tvHistoryCount.setText("(共"+list.size()+"个)");
                // Clearing first keeps rows from piling up when showGroups runs again after
                // another load.
                llHistory.removeAllViews();
                for (GroupListBean.ListHistoryGroupVo item : list) {
                    // Each entry gets a fresh row, and its time, three avatars and three names are
                    // looked up inside that row, not in the fragment's layout.
                    View view = View.inflate(getActivity(),R.layout.item_history_group,null);
                    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                    TextView tv0 = (TextView) view.findViewById(R.id.tv0);
                    TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                    TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                    ImageView iv0 = (ImageView) view.findViewById(R.id.iv0);
                    ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
                    ImageView iv2 = (ImageView) view.findViewById(R.id.iv2);
                    tvTime.setText(item.getGroupTime());
                    Glide.with(getActivity())
                            .load(item.getHeadPhoto())
                            .placeholder(R.mipmap.head_default2)
                            .error(R.mipmap.head_default2)
                            .transform(new BitmapTransformation[]{new CircleTransformation(getActivity())})
                            .into(iv0);
                    Glide.with(getActivity())
                            .load(item.getMemberPhoto1())
                            .placeholder(R.mipmap.head_default2)
                            .error(R.mipmap.head_default2)
                            .transform(new BitmapTransformation[]{new CircleTransformation(getActivity())})
                            .into(iv1);
                    Glide.with(getActivity())
                            .load(item.getMemberPhoto2())
                            .placeholder(R.mipmap.head_default2)
                            .error(R.mipmap.head_default2)
                            .transform(new BitmapTransformation[]{new CircleTransformation(getActivity())})
                            .into(iv2);
                    // Each of the three names falls back to the default nickname when null or
                    // empty, like the current-group names.
                    tv0.setText(TextUtils.isEmpty(item.getGroupHead())?getString(R.string.default_nick):item.getGroupHead());
                    tv1.setText(TextUtils.isEmpty(item.getGroupMemberName1())?getString(R.string.default_nick):item.getGroupMemberName1());
                    tv2.setText(TextUtils.isEmpty(item.getGroupMemberName2())?getString(R.string.default_nick):item.getGroupMemberName2());
                    llHistory.addView(view);
                }

            }else {
                llHistoryGroup.setVisibility(View.GONE);
            }

        }else {
            // A null result is shown the same way as a result with no groups.
            llNodata.setVisibility(View.VISIBLE);
            llNologin.setVisibility(View.GONE);
            llHasdata.setVisibility(View.GONE);
        }
    }

    /**
     * Any error shows the empty notice; the error text itself is not displayed.
     */
    @Override
    public void showError(String error) {
        llNodata.setVisibility(View.VISIBLE);
        llNologin.setVisibility(View.GONE);
        llHasdata.setVisibility(View.GONE);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so the subscription is cancelled here too; otherwise a
        // later FlagBox event would run a handler that writes to those fields.
        ButterKnife.unbind(this);
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
