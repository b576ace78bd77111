/*
 * Configures the Tencent push SDK and starts device registration. It turns off SDK debug logging,
 * sets the app credentials for the Xiaomi, Meizu and OPPO vendor channels, and enables those
 * channels. Last, it registers the device and hands the outcome to XGTokenCallback.
 */
package com.valdeto.businessclient.push

import android.content.Context
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

object XGPushInit {
    fun init(context: Context){
        //设置日志可见
        XGPushConfig.enableDebug(context,   false);

        /**
         * 小米推送
         */
        XGPushConfig.setMiPushAppId(context, "YOUR_MI_PUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(context, "YOUR_MI_PUSH_APP_KEY");

        XGPushConfig.setMzPushAppId(context, "YOUR_MZ_PUSH_APP_ID");//魅族
        XGPushConfig.setMzPushAppKey(context,  "YOUR_MZ_PUSH_APP_KEY");

        XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID");//OPPO
        XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY");

        XGPushConfig.enableOtherPush(context, true);

        // Registration comes after the channel settings so they are already applied when it
        // starts.
        XGPushManager.registerPush(context, XGTokenCallback())
    }
}
