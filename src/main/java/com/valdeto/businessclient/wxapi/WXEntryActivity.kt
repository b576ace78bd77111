/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the incoming intent to an IWXAPI,
 * which calls back onResp with this activity as the handler. onResp logs the response and shows a
 * toast when a share response (type 2) reports errCode -1. Every response, including null,
 * finishes the activity, and requests are ignored.
 */
package com.valdeto.businessclient.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXUtils.createWxApi(this, this.intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp == null) {
            finish()
            return
        }
        LogUtils.d("WXEntryActivity", "onResp type=${baseResp.type},errCode=${baseResp.errCode}")
        if (baseResp.type == 2) {
            //分享消息失败
            if (baseResp.errCode == -1) {
                ToastUtils.showShort("分享失败, Code=${baseResp.errCode}")
            }

        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one, not the launch
        // intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }
}
