/* Stand-in for the youth banner library's click listener (not served here). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
