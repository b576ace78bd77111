// Stands in for TPNS's XGPushConfig: records the settings (in memory) and the token made at
// registration.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGPushConfig {
    /**
     * Settings are only stored in this map and nothing else is done with them; in TPNS,
     * enableOtherPush with the vendor app IDs and keys turns on those vendors' push channels.
     */
    static final Map<String, Object> settings = new HashMap<>();
    static String token;

    public static void enableDebug(Context context, boolean debug) { settings.put("debug", debug); }

    public static void enableOtherPush(Context context, boolean enable) { settings.put("otherPush", enable); }

    public static void setMiPushAppId(Context context, String id) { settings.put("miAppId", id); }

    public static void setMiPushAppKey(Context context, String key) { settings.put("miAppKey", key); }

    public static void setMzPushAppId(Context context, String id) { settings.put("mzAppId", id); }

    public static void setMzPushAppKey(Context context, String key) { settings.put("mzAppKey", key); }

    public static void setOppoPushAppId(Context context, String id) { settings.put("oppoAppId", id); }

    public static void setOppoPushAppKey(Context context, String key) { settings.put("oppoAppKey", key); }

    /** The device token, null before registration. */
    public static String getToken(Context context) { return token; }
}
