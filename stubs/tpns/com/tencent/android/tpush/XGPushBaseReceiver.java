// Stands in for TPNS's XGPushBaseReceiver: turns the push service's broadcasts into callbacks.
// Broadcasts (the stand-in's own format):
//   action ACTION_PUSH_MESSAGE, extra "type" (int):
//     TYPE_TEXT_MESSAGE (1)  -> onTextMessage; extras "title", "content", "custom_content" (JSON)
//     TYPE_SHOWED (2)        -> onNotificationShowedResult; extras "msg_id" (long), "title", "content",
//                               "custom_content", "activity", "notification_action_type" (int),
//                               "push_channel" (int)
//   action ACTION_FEEDBACK, extra "type" (int), "error_code" (int, 0 = success):
//     TYPE_CLICKED (3)       -> onNotificationClickedResult; extras "action_type" (long, a
//                               NotificationAction type: 0 clicked, 2 delete), "msg_id", "title",
//                               "content", "custom_content"
//     TYPE_REGISTER (10)     -> onRegisterResult; extra "token"
//     TYPE_UNREGISTER (11)   -> onUnregisterResult
//     TYPE_SET_TAG (12), TYPE_DELETE_TAG (13), TYPE_SET_ACCOUNT (14), TYPE_DELETE_ACCOUNT (15),
//     TYPE_SET_ATTRIBUTE (16), TYPE_DELETE_ATTRIBUTE (17) -> the matching callback; extra "data"
//     TYPE_QUERY_TAGS (18)   -> onQueryTagsResult; extras "data", "operate_name"
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    public static final String EXTRA_TYPE = "type", EXTRA_ERROR_CODE = "error_code", EXTRA_TOKEN = "token",
            EXTRA_DATA = "data", EXTRA_OPERATE_NAME = "operate_name", EXTRA_MSG_ID = "msg_id", EXTRA_TITLE = "title",
            EXTRA_CONTENT = "content", EXTRA_CUSTOM_CONTENT = "custom_content", EXTRA_ACTIVITY = "activity",
            EXTRA_NOTIFICATION_ACTION_TYPE = "notification_action_type", EXTRA_PUSH_CHANNEL = "push_channel",
            EXTRA_ACTION_TYPE = "action_type";
    public static final int TYPE_TEXT_MESSAGE = 1, TYPE_SHOWED = 2, TYPE_CLICKED = 3, TYPE_REGISTER = 10,
            TYPE_UNREGISTER = 11, TYPE_SET_TAG = 12, TYPE_DELETE_TAG = 13, TYPE_SET_ACCOUNT = 14,
            TYPE_DELETE_ACCOUNT = 15, TYPE_SET_ATTRIBUTE = 16, TYPE_DELETE_ATTRIBUTE = 17, TYPE_QUERY_TAGS = 18;

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            if (type == TYPE_TEXT_MESSAGE) onTextMessage(context, new XGPushTextMessage(intent));
            else if (type == TYPE_SHOWED) onNotificationShowedResult(context, new XGPushShowedResult(intent));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) return;
        int code = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String data = intent.getStringExtra(EXTRA_DATA);
        switch (type) {
            case TYPE_CLICKED: onNotificationClickedResult(context, new XGPushClickedResult(intent)); break;
            case TYPE_REGISTER: onRegisterResult(context, code, new XGPushRegisterResult(intent)); break;
            case TYPE_UNREGISTER: onUnregisterResult(context, code); break;
            case TYPE_SET_TAG: onSetTagResult(context, code, data); break;
            case TYPE_DELETE_TAG: onDeleteTagResult(context, code, data); break;
            case TYPE_SET_ACCOUNT: onSetAccountResult(context, code, data); break;
            case TYPE_DELETE_ACCOUNT: onDeleteAccountResult(context, code, data); break;
            case TYPE_SET_ATTRIBUTE: onSetAttributeResult(context, code, data); break;
            case TYPE_DELETE_ATTRIBUTE: onDeleteAttributeResult(context, code, data); break;
            case TYPE_QUERY_TAGS: onQueryTagsResult(context, code, data, intent.getStringExtra(EXTRA_OPERATE_NAME)); break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
