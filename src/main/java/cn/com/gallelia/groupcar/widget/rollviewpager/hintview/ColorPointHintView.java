/*
 * Dot indicator that rebuilds its children for a page count and recolours them for the current
 * page.
 */
package cn.com.gallelia.groupcar.widget.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one a page; the current page's dot has the focus colour.
 */
public class ColorPointHintView extends LinearLayout {
    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setGravity(Gravity.CENTER);
    }

    public void initView(int count) {
        removeAllViews();
        // Dots are 8dp square with a half-dot margin on each side; at density 2 that is 16px dots
        // 16px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // With count 0 no dots are added and this call has nothing to colour.
        setCurrent(0);
    }

    public void setCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // Each call gives every dot a new oval drawable; a position outside the range leaves
            // all dots in the normal colour.
            d.setColor(i == position ? focusColor : normalColor);
            getChildAt(i).setBackground(d);
        }
    }
}
