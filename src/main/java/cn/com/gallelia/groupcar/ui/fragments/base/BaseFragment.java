/*
 * Base for fragments that work with a presenter. onCreate makes the presenter through
 * createPresenter before the superclass runs, onViewCreated calls initView, and onDestroy asks the
 * presenter to clear its data. showLoading and hideLoading share one dialog reference, so repeated
 * showLoading calls open at most one dialog.
 */
package cn.com.gallelia.groupcar.ui.fragments.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;

import com.hss01248.dialog.StyledDialog;

/**
 * Subclasses inflate and bind their own view in onCreateView; the presenter is made first and
 * initView runs once the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;
    private Dialog loadingDialog;

    protected abstract P createPresenter();

    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created ahead of super.onCreate so presenter is already set for anything that runs
        // during or after the superclass's onCreate.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            View view = View.inflate(getActivity(), R.layout.loading_dialog, null);
            // Neither back nor an outside tap closes it; only hideLoading does.
            loadingDialog = StyledDialog.buildCustom(view, Gravity.CENTER).setCancelable(false).setOutsideCancelable(false).show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference lets the next showLoading build a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.clearData();
    }

    protected void showToast(String msg) {
        // Null or empty messages are dropped, and the toast uses the application context.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
