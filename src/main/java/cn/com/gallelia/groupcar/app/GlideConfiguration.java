/*
 * Glide module that replaces Glide's default caches when Glide is built. It sets a disk cache of
 * 10485760 bytes (10 × 1024 × 1024) in the app's internal cache directory and an in-memory LRU
 * cache sized from the heap limit.
 */
package cn.com.gallelia.groupcar.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class GlideConfiguration implements com.bumptech.glide.module.GlideModule {

    private Context context;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        this.context = context;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 10485760));
        builder.setMemoryCache(new LruResourceCache(getMemoryCacheSize()));
    }


    @Override
    public void registerComponents(Context context, Glide registry) {

    }

    /**
     * Example: with a 256 MB heap limit the cache gets 32 MB; the long division happens before the
     * int cast.
     */
    private int getMemoryCacheSize() {
        // 最大可用内存的八分之一作为图片内存缓存
        return (int) (Runtime.getRuntime().maxMemory() / 8L);
    }
}
