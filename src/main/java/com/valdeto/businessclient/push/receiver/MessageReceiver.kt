/*
 * Receives Tencent push broadcasts and turns each callback into a debug log entry under the
 * "MessageReceiver" tag. A shown notification is copied into an XGNotification stamped with the
 * current time. Registration, tag, account, attribute and query results are logged as success when
 * errorCode is 0 and as failure otherwise. For text messages and notification clicks, the
 * customContent JSON is flattened into a string map for the log. No state is kept between
 * callbacks.
 */
package com.valdeto.businessclient.push.receiver

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdeto.businessclient.push.model.XGNotification
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import org.json.JSONException
import org.json.JSONObject

class MessageReceiver : XGPushBaseReceiver() {
    private val tag:String = "MessageReceiver"

    /**
     * 通知被展示之后的回调
     *
     * @param context                   上下文
     * @param notifiShowedRlt 通知被展示之后的回调
     */
    override fun onNotificationShowedResult(context: Context?, notifiShowedRlt: XGPushShowedResult?) {
        // Both arguments are nullable in the SDK signature, and without them nothing is built or
        // logged.
        if (context == null || notifiShowedRlt == null) {
            return
        }
        // 收到通知
        val notification = XGNotification(
            notifiShowedRlt.msgId,
            title = notifiShowedRlt.title,  //通知展示的标题
            content = notifiShowedRlt.content,  //通知展示的内容
            activity = notifiShowedRlt.activity,
            notificationActionType = notifiShowedRlt.notificationActionType,
            update_time = TimeUtils.getNowString()
        )
        // Logs the raw SDK result together with the push channel that delivered it.
        LogUtils.dTag(tag, "您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt
                + ", PushChannel:" + notifiShowedRlt.pushChannel)
    }




    override fun onRegisterResult(context: Context?, errorCode: Int, message: XGPushRegisterResult?) {
        // Unlike the unregister and tag callbacks, this one also checks the result object, because
        // the success text reads its token.
        if (context == null || message == null) {
            return
        }
        var text:String
        // An errorCode of 0 yields the token text, and any nonzero code yields the failure text
        // with that code appended.
        text = if (errorCode == 0) {
            "注册成功1. token：" + message.getToken()
        } else {
            message.toString() + "注册失败，错误码：" + errorCode
        }
        LogUtils.dTag(tag,"onRegisterResult " + text);
    }

    override fun onUnregisterResult(context: Context?, errorCode: Int) {
        // Returns early without logging when context is null, even though the message text never
        // uses it.
        if (context == null) {
            return
        }
        val text: String
        text = if (errorCode == 0) {
            "反注册成功"
        } else {
            "反注册失败" + " code=" + errorCode
        }

        LogUtils.dTag(tag,"onUnregisterResult " + text)
    }

    override fun onSetTagResult(context: Context?, errorCode: Int, tagName: String?) {
        if (context == null) {
            return
        }
        val text: String
        // tagName is wrapped in quotes, and a null name is printed as the text null.
        text = if (errorCode == 0) {
            "\"" + tagName + "\"设置成功"
        } else {
            "\"" + tagName + "\"设置失败,错误码：" + errorCode
        }
        LogUtils.dTag(tag,"onSetTagResult " + text);
    }






    override fun onDeleteTagResult(context: Context?, errorCode: Int, tagName: String?) {
        // Uses the same success-or-failure pattern as onSetTagResult, with delete wording.
        if (context == null) {
            return
        }
        val text: String
        text = if (errorCode == 0) {
            "\"" + tagName + "\"删除成功"
        } else {
            "\"" + tagName + "\"删除失败,错误码：" + errorCode
        }

        LogUtils.dTag(tag,"onDeleteTagResult " + text)
    }

    /**
     * This callback and the four below log unconditionally, with no null checks, because they only
     * interpolate their arguments.
     */
    override fun onSetAccountResult(context: Context?, errorCode: Int, account: String?) {
        LogUtils.dTag(tag,"onSetAccountResult code=$errorCode account=$account")
    }
    override fun onDeleteAccountResult(context: Context?, errorCode: Int, account: String?) {
        LogUtils.dTag(tag,"onDeleteAccountResult code=$errorCode account=$account")
    }
    override fun onSetAttributeResult(context: Context?, errorCode: Int, result: String?) {
        LogUtils.dTag(tag,"onSetAttributeResult code=$errorCode account=$result")
    }
    override fun onQueryTagsResult(context: Context?, errorCode: Int, data: String?, operateName: String?) {

        LogUtils.dTag(tag,"onQueryTagsResult code=$errorCode data=$data operateName=$operateName")
    }
    override fun onDeleteAttributeResult(context: Context?, errorCode: Int, result: String?) {
        LogUtils.dTag(tag,"onDeleteAttributeResult code=$errorCode account=$result")
    }






    /**
     * 收到透传消息的回调
     *
     * @param context 上下文
     */
    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        // Only a null message stops processing, and a null context is tolerated because it is
        // never used.
        if (null == message) {
            return
        }
        // The map stays empty when customContent is null, empty or not a JSON object.
        val map: MutableMap<String, String> = HashMap()
        //透传消息
        val content = message.customContent
        // For customContent {"a":"1","b":null,"c":2}, the loop yields a=1 and c=2, because isNull
        // skips b and getString turns the number into text.
        if (null != content && content.isNotEmpty()) {
            // Malformed JSON throws in the JSONObject constructor before any entry is added, so
            // the map stays empty and the exception is swallowed without a log.
            try {
                val object_: JSONObject = JSONObject(content)
                val keys: MutableIterator<String> = object_.keys()
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    if (!object_.isNull(key)) {
                        val value: String = object_.getString(key)
                        map[key] = value
                    }
                }
            } catch (e: JSONException) {
            }
        }
        LogUtils.dTag(tag, "onTextMessage message=$message params=$map")

    }


    /**
     * 通知被点击或清除的回调
     *
     * @param context 上下文
     */
    override fun onNotificationClickedResult(context: android.content.Context?, message: XGPushClickedResult?) {
        if (context == null || message == null) {
            return
        }
        var text = ""
        // actionType is a Long while the NotificationAction types are Int, hence toLong. A click
        // and a clear are told apart, and any other type is logged as its bare number.
        if (message.actionType == NotificationAction.clicked.type.toLong()) {
            // 通知在通知栏被点击时回调
            text = "通知被打开 :" + message
        } else if (message.actionType == NotificationAction.delete.type.toLong()) {
            // 通知被清除时回调
            text = "通知被清除 :" + message
        } else {
            text = message.actionType.toString()
        }
        // 获取自定义key-value
        val customContent = message.customContent
        val params: MutableMap<String, String> = HashMap()
        // Uses the same key-by-key flattening as onTextMessage, except that a parse failure prints
        // its stack trace.
        if (null != customContent && customContent.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(customContent)
                val keys: MutableIterator<String> = jsonObject.keys()
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    if (!jsonObject.isNull(key)) {
                        val value = jsonObject.getString(key)
                        params[key] = value
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The message appears twice, once inside text for clicks and clears and once on its own.
        LogUtils.dTag(tag, "onNotificationClickedResult 广播接收到通知被点击 $text $message params=$params")
    }



}
