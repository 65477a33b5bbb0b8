/* Stand-in for the youth banner library's BannerConfig (not served here): indicator gravities. */
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
