// Stands in for TPNS's XGPushManager. Registration makes a device token (40 random hex digits, kept
// for the process, as a device keeps its token) and answers onSuccess(token, 0) on the main looper;
// the app's XGPushBaseReceiver also gets the result as a FEEDBACK broadcast (see XGPushBaseReceiver).
// Unregistration answers onSuccess(null, 0) the same way.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

public class XGPushManager {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (XGPushConfig.token == null) {
            byte[] bytes = new byte[20];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format("%02x", b));
            XGPushConfig.token = hex.toString();
        }
        String token = XGPushConfig.token;
        handler.post(() -> {
            if (callback != null) callback.onSuccess(token, 0);
            context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_REGISTER).putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
        });
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        handler.post(() -> {
            if (callback != null) callback.onSuccess(null, 0);
            context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_UNREGISTER));
        });
    }

    private static Intent feedback(Context context, int type) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type).putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
    }
}
