/*
 * Colours the window's status bar white and switches its icons to dark.
 */
package cn.com.gallelia.groupcar.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * A white status bar with dark icons.
 */
public class StatusBarUtils {
    public static void setLightStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        // This replaces every other system UI visibility flag the decor view had.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
