/*
 * Popup whose height is reset on each showAsDropDown to fill the space below the anchor.
 */
package cn.com.gallelia.groupcar.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A full-height popup that starts just below its anchor.
 */
public class DropDownPopupWindow extends PopupWindow {
    public DropDownPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect visible = new Rect();
        anchor.getGlobalVisibleRect(visible);
        // Screen height minus the anchor's visible bottom edge: on a 1920px screen with the anchor
        // ending at 300, the popup is 1620 tall.
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom);
        super.showAsDropDown(anchor);
    }
}
