/*
 * Carries WeChat payment result codes from WXPayEntryActivity to listeners in the app. broadcast
 * sends an intent limited to this package. Each registered subclass instance gets the code through
 * onReceiveCode. As a LifecycleEventObserver it registers on ON_CREATE and unregisters on
 * ON_DESTROY, so adding it to a lifecycle owner ties it to that owner's life. register and
 * unregister can also be called directly.
 */
package com.valdeto.businessclient.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class WXPayReceiver(private val context: Context) :
    BroadcastReceiver(),
    LifecycleEventObserver {


    companion object {
        private const val INTENT_FILTER_WX_RESULT = "intent_filter_wx_result"
        // Declared in the manifest with signature protection, so only this app can send the result.
        private const val PERMISSION_WX_RESULT = "com.valdeto.businessclient.permission.WX_PAY_RESULT"
        fun broadcast(context: Context, code: Int) {
            Intent(INTENT_FILTER_WX_RESULT).apply {
                // The explicit package keeps the broadcast from reaching receivers in other apps.
                setPackage(context.packageName)
                putExtra("extra_wx_result_code", code)
                context.sendBroadcast(this)
            }
        }
    }


    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing extra gives -1, the same value WeChat uses for a failed
        // payment.
        this.onReceiveCode(intent?.getIntExtra("extra_wx_result_code", -1) ?: -1)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // A LifecycleRegistry replays ON_CREATE to an observer added later, so registration still
        // happens when the observer is added after onCreate.
        if (event == Lifecycle.Event.ON_CREATE) {
            register()
        } else
            if (event == Lifecycle.Event.ON_DESTROY) {
                unregister()
            }
    }

    fun register() {
        try {
            // Only senders holding PERMISSION_WX_RESULT can deliver to this receiver.
            context.registerReceiver(
                this@WXPayReceiver, IntentFilter().apply {
                    addAction(INTENT_FILTER_WX_RESULT)
                }, PERMISSION_WX_RESULT, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregister() {
        try {
            // Unregistering a receiver that isn't registered throws IllegalArgumentException,
            // which the catch turns into a logged stack trace.
            context.unregisterReceiver(this@WXPayReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun onReceiveCode(code: Int)
}
