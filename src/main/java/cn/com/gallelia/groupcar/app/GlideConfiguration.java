package cn.com.gallelia.groupcar.app;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.b.b.f;
import com.bumptech.glide.load.b.b.g;

public class GlideConfiguration implements com.bumptech.glide.e.a_2 {

    private Context context;

    @Override
    public void a(Context context, f_2 builder) {
        this.context = context;
        builder.a(new f(context, 10485760));
        builder.a(new g(getMemoryCacheSize()));
    }


    @Override
    public void a(Context context, e_2 registry) {

    }

    private int getMemoryCacheSize() {
        // 最大可用内存的八分之一作为图片内存缓存
        return (int) (Runtime.getRuntime().maxMemory() / 8L);
    }
}
