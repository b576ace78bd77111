// Stands in for iFlytek's SpeechUtility: records the init parameters ("appid=...,key=value").
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final Map<String, String> params = new HashMap<>();

    private SpeechUtility(String params) {
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) this.params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
    }

    /**
     * The context is ignored and no speech engine starts; only the parameters are recorded.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params == null ? "" : params);
        return utility;
    }

    public static SpeechUtility getUtility() { return utility; }

    /** e.g. getParameter("appid") */
    public String getParameter(String key) { return params.get(key); }
}
