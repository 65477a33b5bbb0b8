/*
 * Shows the phone number of a store passed in the "data" extra and offers to call it, with a
 * commit button that just closes the screen. makePhone returns early when there is no store or no
 * number. Otherwise, on Android 6.0 and later, it asks for the call permission and shows a
 * confirmation dialog. The dialog's first button places the call only if the permission has been
 * granted by then. BlankPresenter is attached, but no method in this class calls it.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.module.StoreBean;
import cn.com.gallelia.groupcar.presenter.BlankPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.PlainView;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class ConsultResultActivity extends BaseActivity implements PlainView{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Null when the extra is missing; the phone text is then empty and makePhone returns at once.
     */
    private StoreBean store;
    
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BlankPresenter newPresenter() {
        return new BlankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultreuslt;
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
        store = (StoreBean) getIntent().getSerializableExtra("data");
        tvPhone.setText(store == null ? "" : store.getMobilePhone());
        tvTitle.setText("立即咨询");
    }
    
    @OnClick(R.id.ll_phone) void makePhone(){
        if(store == null || TextUtils.isEmpty(store.getMobilePhone()))
            return;
        // The request runs asynchronously and this class overrides no result callback. The dialog
        // is shown at once, so the check in onFirst is what decides whether the call happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 100);
        }
        StyledDialog.buildIosAlert("", "拨打电话：" + store.getMobilePhone(), new MyDialogListener() {
            @Override
            public void onFirst() {
                // ACTION_CALL with a tel: URI starts the call directly instead of opening the
                // dialer, which is why CALL_PHONE must be granted.
                Intent phoneIntent = new Intent("android.intent.action.CALL",
                        Uri.parse("tel:" + store.getMobilePhone()));
                //启动
                if (ActivityCompat.checkSelfPermission(ConsultResultActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // If the permission is still not granted, the tap ends here with no call and
                    // no message.
                    return;
                }
                startActivity(phoneIntent);
            }

            // The second button does nothing beyond closing the dialog.
            @Override
            public void onSecond() {

            }
        }).show();
        
    }
    
    /**
     * Closing the screen is the only effect of the commit button.
     */
    @OnClick(R.id.tv_commit) void commit(){
        finish();
    }
}
