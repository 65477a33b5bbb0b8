/*
 * Nickname editor: initView fills the field from the "nickname" extra, the right-hand title acts
 * as Save, and MemberNickPresenter submits the trimmed text for the stored member. A TextWatcher
 * keeps the clear icon visible only while the trimmed text is non-empty. On success it posts
 * FlagBox(true) on RxBus and finishes; an error only shows a toast.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.presenter.MemberNickPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.ResultView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

public class UpdateNicknameActivity extends BaseActivity implements ResultView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    private String nickname;
    private MemberBean member;
    /**
     * Latest trimmed input, rewritten by the watcher, by clear and again on save.
     */
    private String inputNickname;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MemberNickPresenter newPresenter(){
        return new MemberNickPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatenickname;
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
        member = SpUtils.getObject("member", MemberBean.class);
        tvTitle.setText("昵称");
        setRightTitle("保存");
        nickname = getIntent().getStringExtra("nickname");
        // A missing extra leaves the field empty. The text is set before the watcher is added, so
        // it does not run onTextChanged and the icon keeps its layout visibility until the first
        // edit.
        etNickname.setText(!TextUtils.isEmpty(nickname)?nickname:"");
        // Puts the cursor after the preset text, e.g. position 3 for "Tom", or 0 when there is
        // none.
        etNickname.setSelection(!TextUtils.isEmpty(nickname)?nickname.length():0);
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // show the clear button only while there is text
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputNickname = etNickname.getText().toString().trim();
                ivClear.setVisibility(TextUtils.isEmpty(inputNickname)?View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.iv_clear)
    void clear(){
        // Setting empty text fires the watcher, which hides the icon.
        etNickname.setText("");
        inputNickname = etNickname.getText().toString().trim();
    }

    @Override
    protected void onRightTitleClick(View v) {
        super.onRightTitleClick(v);
        // Rereads the field instead of relying on the watcher; "  Tom " is sent as "Tom", while a
        // field of only spaces shows a toast asking for a nickname.
        inputNickname = etNickname.getText().toString().trim();
        if(TextUtils.isEmpty(inputNickname)) {
            showToast("请输入昵称");
        }else{
            ((MemberNickPresenter)presenter).updateMemberNick(member.getMemberNo(), inputNickname);
        }
    }

    @Override
    public void showResult(Object obj) {
        // Posts FlagBox(true) before finishing, so subscribers learn the nickname was saved.
        RxBus.getInstance().post(new FlagBox(true));
        showToast("提交成功");
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }
}
