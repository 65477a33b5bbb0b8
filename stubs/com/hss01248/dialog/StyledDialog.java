/*
 * Stand-in for the hss01248 DialogUtil library's StyledDialog (not served here), written from
 * the app's callers: a two-button alert that calls onFirst / onSecond, and a dialog around a
 * custom view. Dialogs open on the activity in front, which init() starts tracking.
 */
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {
    private static Activity current;
    private CharSequence title;
    private CharSequence msg;
    private MyDialogListener listener;
    private View customView;
    private int gravity;
    private boolean cancelable = true;
    private boolean outsideCancelable = true;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) { current = activity; }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { current = activity; }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
            public void onActivityDestroyed(Activity activity) { if (current == activity) current = null; }
        });
    }

    public static StyledDialog buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        StyledDialog d = new StyledDialog();
        d.title = title;
        d.msg = msg;
        d.listener = listener;
        return d;
    }

    public static StyledDialog buildCustom(View customView, int gravity) {
        StyledDialog d = new StyledDialog();
        d.customView = customView;
        d.gravity = gravity;
        return d;
    }

    public StyledDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public StyledDialog setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    /**
     * This stub shows a plain platform AlertDialog rather than the library's own iOS-style layout.
     */
    public Dialog show() {
        Dialog dialog;
        if (customView != null) {
            dialog = new Dialog(current);
            if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
            dialog.setContentView(customView);
            dialog.getWindow().setGravity(gravity);
        } else {
            dialog = new AlertDialog.Builder(current).setTitle(title).setMessage(msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onFirst();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onSecond();
                        }
                    }).create();
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.show();
        return dialog;
    }
}
