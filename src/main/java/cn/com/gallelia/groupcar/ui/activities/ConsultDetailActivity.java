/*
 * Shows one consultation record passed in the launching intent and lets the user submit a star
 * rating for it. initView reads the ConsultBean from the "data" extra and, when one is present,
 * fillViews copies its fields into the bound views. The confirmation status decides whether the
 * rating bar can be changed and whether the confirm button and issue text are shown. Tapping
 * confirm sends the consult id and the whole-star rating through ConsultLevelPresenter. The
 * presenter reports back through showResult, which toasts and closes the screen, or through
 * showError, which only shows the message.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.ConsultLevelPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.ObjectResultView;
import cn.com.gallelia.groupcar.module.ConsultBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

/**
 *@desc: 预约详情
 */

public class ConsultDetailActivity extends BaseActivity implements ObjectResultView{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_carname)
    TextView tvCarname;
    @Bind(R.id.tv_shopname)
    TextView tvShopname;
    @Bind(R.id.tv_consulttype)
    TextView tvConsulttype;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.tv_issue)
    TextView tvIssue;

    /**
     * Null when the intent has no "data" extra; fillViews is then skipped and the views keep their
     * layout defaults.
     */
    private ConsultBean consultBean;
    
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * confirm casts the inherited presenter field to ConsultLevelPresenter, so createPresenter
     * must keep returning this type.
     */
    protected ConsultLevelPresenter newPresenter() {
        return new ConsultLevelPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        consultBean = (ConsultBean) getIntent().getSerializableExtra("data");
        
        tvTitle.setText("预约详情");
        if(consultBean != null){
            fillViews();
        }
    }

    private void fillViews() {
        tvName.setText(consultBean.getConsultName());
        tvPhone.setText(consultBean.getConsultPhone());
        tvCarname.setText(consultBean.getCarModelName());
        tvShopname.setText(consultBean.getConsultStoreName());
        // Code "1" and code "2" each map to their own label. Any other value, including null,
        // gives empty text, because equals is called on the literal.
        tvConsulttype.setText("1".equals(consultBean.getConsultType()) ? "平台": "2".equals(consultBean.getConsultType()) ? "门店" : "");
        tvTime.setText(consultBean.getCreateTime());
        String consultLevel = consultBean.getConsultLevel();
        // A null or empty level shows zero stars; otherwise the string is parsed, so "4" shows 4.0
        // stars.
        if(!TextUtils.isEmpty(consultLevel)){
            float r = Float.parseFloat(consultLevel);
            ratingbar.setRating(r);
        }else{
            ratingbar.setRating(0);
        }
        // Status "1" makes the bar read-only. Status "0" keeps it editable and shows both the
        // confirm button and the issue text. Any other status hides both and leaves the bar
        // editable.
        ratingbar.setIsIndicator("1".equals(consultBean.getConfirmStatus()));
        tvConfirm.setVisibility("0".equals(consultBean.getConfirmStatus())?View.VISIBLE : View.GONE);
        tvIssue.setVisibility("0".equals(consultBean.getConfirmStatus())?View.VISIBLE : View.GONE);
        tvIssue.setText(consultBean.getMemberOrderShow());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    /**
     * The cast drops fractions, so a rating of 3.5 stars is sent as 3.
     */
    @OnClick(R.id.tv_confirm) void confirm(){
        int rating = (int) ratingbar.getRating();
        ((ConsultLevelPresenter)presenter).updateConsultLevel(consultBean.getConsultId(), rating);
    }

    @Override
    public void showResult(Object object) {
        // After a successful submit the screen closes, returning to the activity that started it.
        showToast("提交成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
