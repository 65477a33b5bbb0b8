package cn.com.gallelia.groupcar.widget.rollviewpager;

/**
 * A click on the page shown.
 */
public interface OnPageItemClickListener {
    /**
     * position is the pager's current item index, counted from 0.
     */
    void onItemClick(int position);
}
