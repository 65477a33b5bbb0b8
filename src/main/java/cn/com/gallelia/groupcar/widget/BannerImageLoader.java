/*
 * Feeds each banner image path to Glide as a string, with one default picture shown while loading
 * and on failure.
 */
package cn.com.gallelia.groupcar.widget;

import android.content.Context;
import android.widget.ImageView;

import cn.com.gallelia.groupcar.R;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's picture URLs through Glide.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context keeps requests off the calling activity's lifecycle.
        Glide.with(context.getApplicationContext()).load(String.valueOf(path)).placeholder(R.mipmap.pic_default).error(R.mipmap.pic_default).into(imageView);
    }
}
