/*
 * Handles WeChat payment results. A loading popup that touch and back can't dismiss stays up until
 * a response arrives. A pay response (type 5) is broadcast through WXPayReceiver with its errCode,
 * and -1 also shows a toast. Any non-null response then dismisses the popup and finishes.
 */
package com.valdeto.businessclient.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import me.jessyan.autosize.internal.CancelAdapt

class WXPayEntryActivity : Activity(), IWXAPIEventHandler, CancelAdapt {
    private val TAG = "WXPayEntryActivity"
    lateinit var wxApi: IWXAPI
    private var dialog:BasePopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXUtils.createWxApi(this, this.intent, this)
        dialog = XPopup.Builder(this@WXPayEntryActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading().show()
    }

    override fun onReq(baseReq: BaseReq?) {
        LogUtils.d(TAG,"onReq,errCode=${baseReq}")
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp == null) {
            return
        }
        if (baseResp.type == 5) {
            LogUtils.d(TAG,"onPayFinish,errCode=${baseResp.errCode}")
            // The error code reaches screens listening through a registered WXPayReceiver.
            WXPayReceiver.broadcast(this@WXPayEntryActivity,baseResp.errCode)
            if (baseResp.errCode == -1) {
                ToastUtils.showShort("支付失败,错误码${baseResp.errCode}")
            }

        }
        dialog?.dismiss()
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onBackPressed() {
        // Back presses are swallowed so the user can't leave before the result is handled.
        return
    }

}
