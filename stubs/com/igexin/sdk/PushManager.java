/*
 * Plain stand-in for the Getui push SDK's PushManager (a push service is a host, not rebuilt):
 * registering the app's GTIntentService starts it with a client id made here, and alias binds
 * and unbinds are recorded. No notification is ever sent; a test starts the service with one.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    public final Set<String> boundAliases = new LinkedHashSet<>();

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * Empty in this stub; the real SDK starts its push service here.
     */
    public void initialize(Context context) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        return boundAliases.add(alias);
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft, String sn) {
        return boundAliases.remove(alias);
    }
}
