/*
 * Splits the column gap so every grid cell gets the same total horizontal inset, and adds the row
 * gap above every row but the first.
 */
package cn.com.gallelia.groupcar.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps in a grid: space1 between columns, space2 between rows, for the given span count.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space1;
    private final int space2;
    private final int spanCount;

    public SpaceItemDecoration(int space1, int space2, int spanCount) {
        this.space1 = space1;
        this.space2 = space2;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * space1 / spanCount;
        // With space1 30 and three columns, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
        // 10, 0, so every gap adds up to 30 and each cell gives up 20.
        outRect.right = space1 - (column + 1) * space1 / spanCount;
        outRect.top = position < spanCount ? 0 : space2;
    }
}
