/*
 * Keeps values in the private "groupcar" preferences, fetched from MyApplication.context on every
 * call. Objects go in as Gson JSON strings and come back through fromJson; a missing key reads as
 * null.
 */
package cn.com.gallelia.groupcar.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.gallelia.groupcar.app.MyApplication;

import com.google.gson.Gson;

/**
 * The app's saved values: objects as JSON, null removes the key.
 */
public class SpUtils {
    private static final Gson gson = new Gson();

    private static SharedPreferences sp() {
        return MyApplication.context.getSharedPreferences("groupcar", Context.MODE_PRIVATE);
    }

    public static <T> T getObject(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    public static void putObject(String key, Object value) {
        if (value == null) {
            // apply writes to disk in the background, but reads in this process see the change at
            // once.
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
