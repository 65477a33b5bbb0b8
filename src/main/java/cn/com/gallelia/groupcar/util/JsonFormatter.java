package cn.com.gallelia.groupcar.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Indents JSON for the log; text that is not JSON comes back as it is.
 */
public class JsonFormatter {
    /**
     * Bad JSON makes Gson throw a RuntimeException, which is caught so the input comes back
     * unchanged.
     */
    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
        } catch (RuntimeException e) {
            return json;
        }
    }
}
