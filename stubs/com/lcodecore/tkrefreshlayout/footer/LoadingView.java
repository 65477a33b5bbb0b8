/*
 * Stand-in for the TwinklingRefreshLayout library's footer LoadingView (not served here):
 * the bottom view shown while more rows load.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingView extends TextView {
    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("加载中...");
    }
}
