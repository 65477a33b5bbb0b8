package cn.com.gallelia.groupcar.app;

import android.app.Application;
import android.content.Context;

import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.service.GTPushIntentService;

import com.hss01248.dialog.StyledDialog;
import com.igexin.sdk.PushManager;

/**
 * Holds what the whole app shares: the member, the push client id and the last location. Starts
 * the dialog library and the push service, which hands GTPushIntentService the client id.
 */
public class MyApplication extends Application {
    public static Context context;
    public static String clientId;
    public static String memberNo;
    public static MemberBean member;
    public static String token;
    public static double latitude;
    public static double longitude;
    public static String cityName;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept static so code with no Context of its own can reach one. The application context
        // lives as long as the process, so it holds no screen.
        context = getApplicationContext();
        StyledDialog.init(this);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, GTPushIntentService.class);
    }
}
