package cn.com.gallelia.groupcar.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The header shown above a list while it refreshes.
 */
public class MyRefreshView extends TextView {
    /**
     * Only a Context constructor exists, so this view can be created in code but not inflated from
     * XML.
     */
    public MyRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }
}
