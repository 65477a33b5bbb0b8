/*
 * Shows the signed-in member's current group and past groups. initView reads the cached member and
 * asks the GroupPresenter for that member's group list. The presenter answers through the
 * GroupDetailView callbacks: showGroup for data and showError for failures. showGroup switches
 * between the content and empty containers, fills the current-group card, and rebuilds the history
 * rows from scratch on every call.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.GroupPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.GroupDetailView;
import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.widget.CircleTransformation;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 我的团组
 */
public class GroupListActivity extends BaseActivity implements GroupDetailView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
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
    @Bind(R.id.tv_less)
    TextView tvLess;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    @Bind(R.id.ll_history_group)
    LinearLayout llHistoryGroup;
    @Bind(R.id.ll_hasdata)
    LinearLayout llHasdata;
    @Bind(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Read from shared preferences under the key "member" in initView; only its member number is
     * used, as the key for the group-list request.
     */
    private MemberBean member;

    /**
     * Delegates to createGroupPresenter so that loadGroupList's cast of presenter to
     * GroupPresenter holds as long as that factory returns one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createGroupPresenter();
    }

    protected GroupPresenter createGroupPresenter() {
        return new GroupPresenter(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_grouplist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the light status bar style applies to the window the base
        // class has set up.
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("我的团组");
        // loadGroupList dereferences member right after this, so a member object must already be
        // stored under this key.
        member = SpUtils.getObject("member", MemberBean.class);
        loadGroupList();
    }
    @OnClick(R.id.tv_go_group)
    void goGroup(){
        showToast("暂无组团");
    }

    private void loadGroupList(){
        ((GroupPresenter) presenter).loadGroupList(member.getMemberNo());
    }

    /**
     * A null bean shows the empty layout. Otherwise the content layout shows if there is a current
     * group or a non-empty history. For example, a current group with a null history shows the
     * group card and hides the history block.
     */
    @Override
    public void showGroup(GroupListBean groupListBean) {
        if(groupListBean!= null){
            // The empty screen shows when there is no current group and no history entry.
            if(groupListBean.getCurrentGroupVo() == null && (groupListBean.getListHistoryGroupVo() == null || groupListBean.getListHistoryGroupVo().isEmpty())){
                llNodata.setVisibility(View.VISIBLE);
                llHasdata.setVisibility(View.GONE);
            }else{
                llNodata.setVisibility(View.GONE);
                llHasdata.setVisibility(View.VISIBLE);
            }
            if(groupListBean.getCurrentGroupVo() != null){
                llHasdata.setVisibility(View.VISIBLE);
                llCurrentgroup.setVisibility(View.VISIBLE);
                // groupNum is compared as a string. "1" says two more people are needed and marks
                // the second seat as vacant in gray. "2" says one more is needed and shows that
                // member's name in black. Any other value leaves tvLess and tvGroupNormal as an
                // earlier call set them.
                if("1".equals(groupListBean.getCurrentGroupVo().getGroupNum())){
                    tvLess.setText("还差两个人即可拼团成功");
                    tvGroupNormal.setText("空缺");
                    tvGroupNormal.setTextColor(getResources().getColor(R.color.gray_a0));
                }else if("2".equals(groupListBean.getCurrentGroupVo().getGroupNum())){
                    tvLess.setText("还差一个人即可拼团成功");
                    // An empty or missing member name falls back to the default_nick string; the
                    // same fallback is used for every name on this screen.
                    tvGroupNormal.setText(TextUtils.isEmpty(groupListBean.getCurrentGroupVo().getCurrMemberOne()) ? getString(R.string.default_nick) : groupListBean.getCurrentGroupVo().getCurrMemberOne());
                    tvGroupNormal.setTextColor(getResources().getColor(R.color.black));
                }
                tvCurrentGroupno.setText("团组编号："+groupListBean.getCurrentGroupVo().getGroupNo());
                // Each avatar load uses the application context and a circle transform, and shows
                // head_default2 both while loading and when the load fails.
                Glide.with(getApplicationContext())
                        .load(groupListBean.getCurrentGroupVo().getCurrGroupPhoto())
                        .placeholder(R.mipmap.head_default2)
                        .error(R.mipmap.head_default2)
                        .transform(new CircleTransformation(this))
                        .into(ivGroupMaster);
                tvGroupMaster.setText(TextUtils.isEmpty(groupListBean.getCurrentGroupVo().getCurrGroupHead()) ? getString(R.string.default_nick) : groupListBean.getCurrentGroupVo().getCurrGroupHead());
                // The second avatar is loaded whatever groupNum is, so with groupNum "1" the photo
                // slot is filled even though the name reads as vacant.
                Glide.with(getApplicationContext())
                        .load(groupListBean.getCurrentGroupVo().getCurrMemberPhoto())
                        .placeholder(R.mipmap.head_default2)
                        .error(R.mipmap.head_default2)
                        .transform(new CircleTransformation(this))
                        .into(ivGroupNormal);

            }else{
                // Hides only the current-group card; the content container stays visible when
                // there is history to show.
                llCurrentgroup.setVisibility(View.GONE);
            }
            if(groupListBean.getListHistoryGroupVo() !=null && !groupListBean.getListHistoryGroupVo().isEmpty()){
                llHasdata.setVisibility(View.VISIBLE);
                llHistoryGroup.setVisibility(View.VISIBLE);
                List<GroupListBean.ListHistoryGroupVo> groupHistoryList = groupListBean.getListHistoryGroupVo();
                // The count shows the list size; for example, three past groups give "(共3个)".
                tvHistoryCount.setText("(共"+groupHistoryList.size()+"个)");
                // Clears rows from any earlier call first, so a repeated showGroup replaces the
                // history instead of appending duplicates.
                llHistory.removeAllViews();
                for(GroupListBean.ListHistoryGroupVo g : groupHistoryList){
                    // Each row is inflated with no parent and added to llHistory afterwards. It
                    // shows the group time, then the head and two members, each with an avatar and
                    // a name.
                    View v = View.inflate(getApplicationContext(), R.layout.item_history_group, null);
                    TextView tvTime = (TextView) v.findViewById(R.id.tv_time);
                    TextView tv0 = (TextView) v.findViewById(R.id.tv0);
                    TextView tv1 = (TextView) v.findViewById(R.id.tv1);
                    TextView tv2 = (TextView) v.findViewById(R.id.tv2);
                    ImageView iv0 = (ImageView) v.findViewById(R.id.iv0);
                    ImageView iv1 = (ImageView) v.findViewById(R.id.iv1);
                    ImageView iv2 = (ImageView) v.findViewById(R.id.iv2);
                    tvTime.setText(g.getGroupTime());
                    Glide.with(getApplicationContext())
                            .load(g.getHeadPhoto())
                            .placeholder(R.mipmap.head_default2)
                            .error(R.mipmap.head_default2)
                            .transform(new CircleTransformation(this))
                            .into(iv0);
                    Glide.with(getApplicationContext())
                            .load(g.getMemberPhoto1())
                            .placeholder(R.mipmap.head_default2)
                            .error(R.mipmap.head_default2)
                            .transform(new CircleTransformation(this))
                            .into(iv1);
                    Glide.with(getApplicationContext())
                            .load(g.getMemberPhoto2())
                            .placeholder(R.mipmap.head_default2)
                            .error(R.mipmap.head_default2)
                            .transform(new CircleTransformation(this))
                            .into(iv2);
                    tv0.setText(TextUtils.isEmpty(g.getGroupHead()) ? getString(R.string.default_nick) : g.getGroupHead());
                    tv1.setText(TextUtils.isEmpty(g.getGroupMemberName1()) ? getString(R.string.default_nick) : g.getGroupMemberName1());
                    tv2.setText(TextUtils.isEmpty(g.getGroupMemberName2()) ? getString(R.string.default_nick) : g.getGroupMemberName2());
                    llHistory.addView(v);
                }
            }else{
                llHistoryGroup.setVisibility(View.GONE);
            }
        }else{
            // A null result is treated the same as no groups: the empty layout is shown.
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message and falls back to the empty layout, hiding whatever an earlier showGroup
     * displayed.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
        llNodata.setVisibility(View.VISIBLE);
        llHasdata.setVisibility(View.GONE);
    }
}
