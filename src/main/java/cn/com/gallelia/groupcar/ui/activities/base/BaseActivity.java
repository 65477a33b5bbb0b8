/*
 * Base for presenter-backed screens: onCreate creates the presenter first, then setContentView
 * installs the layout, sets up the toolbar and binds the annotated fields. The layout-id form then
 * calls initView, so subclasses can use both views and presenter there. It also offers a title
 * setter, a right-title click hook, one non-cancelable loading dialog and toasts. On destroy it
 * unbinds the fields and has the presenter clear its data.
 */
package cn.com.gallelia.groupcar.ui.activities.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;

import com.hss01248.dialog.StyledDialog;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Set once in onCreate; subclasses cast it to their concrete presenter type.
     */
    protected P presenter;
    private String TAG = BaseActivity.class.getSimpleName();
    /**
     * Recorded whenever a content view is installed and used by onDestroy to unbind.
     */
    private Context context;
    private TextView titleView;
    private TextView rightTitleView;
    private Dialog loadingDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    protected void setTitle(String title) {
        // Does nothing when the layout has no tv_title view.
        if (titleView != null) titleView.setText(title);
    }

    protected void setRightTitle(String title) {
        // Each call installs a fresh listener that forwards clicks to onRightTitleClick, which
        // does nothing unless overridden.
        if (rightTitleView != null) {
            rightTitleView.setText(title);
            rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightTitleClick(v);
                }
            });
        }
    }

    protected void onRightTitleClick(View v) {

    }

    /**
     * Only setContentView(int) calls this hook; the View overloads do not.
     */
    protected void initView() {

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Toolbar, then binding, then initView: initView relies on the bound fields and title
        // views being set.
        initToolbar();
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTitleView= (TextView) findViewById(R.id.tv_title_right);
        // With a toolbar, its built-in title is hidden in favour of tv_title and the back arrow
        // finishes the activity; without one, setSupportActionBar receives null and nothing else
        // changes.
        if (toolbar != null ) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationIcon(R.mipmap.arrow_left);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolbar();
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initToolbar();
        ButterKnife.bind(this);
        context = this;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            View view = View.inflate(getApplicationContext(), R.layout.loading_dialog, null);
            // Builds and shows the dialog once and keeps it until hideLoading.
            loadingDialog = StyledDialog.buildCustom(view, Gravity.CENTER).setCancelable(false).setOutsideCancelable(false).show();
        }
    }

    public void hideLoading() {
        // A dialog that exists but is not showing is kept, and showLoading then builds no new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(context);

        if (presenter != null) presenter.clearData();
    }

    protected void showToast(String msg) {
        // Null or empty messages are skipped.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
