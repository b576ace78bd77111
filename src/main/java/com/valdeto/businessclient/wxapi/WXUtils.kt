/*
 * Wraps the WeChat SDK for registration, payment, image sharing and QR poster creation.
 * registerToWx and createWxApi each replace the shared `api`. shareImage sends through that field,
 * so one of them must run before it. launchPay builds its own instance, and the result comes back
 * to WXPayEntryActivity. getQrCode draws a QR code onto a background image resource.
 */
package com.valdeto.businessclient.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.valdeto.businessclient.bean.PayResponseBean
import com.valdeto.businessclient.constant.NetConstants
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXUtils {

    lateinit var api: IWXAPI

    /**
     * 注册和解绑注册与微信APP
     */
    fun registerToWx(context: FragmentActivity) {

        // The shared api is replaced on every call.
        api = WXAPIFactory.createWXAPI(context, NetConstants.wxAppId)
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // When WeChat broadcasts its refresh action, the app id is registered again on the
            // current shared api.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    LogUtils.d("注册至微信")
                    api.registerApp(NetConstants.wxAppId)
                }
            }

            override fun onCreate(owner: LifecycleOwner) {
                // This receiver is tied to the activity's lifecycle, so it is registered on create
                // and removed on destroy.
                context.registerReceiver(
                    receiver,
                    IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(receiver)
            }
        })
    }

    fun createWxApi(context: Context, intent: Intent, eventHandler: IWXAPIEventHandler): IWXAPI {
        api = WXAPIFactory.createWXAPI(context, NetConstants.wxAppId)
        // handleIntent makes the SDK call the handler's onReq or onResp for the intent, so the
        // caller gets its result synchronously through those callbacks.
        api.handleIntent(intent, eventHandler)
        return api
    }

    /**
     * 拉起支付
     * @param context Context
     * @param payResponseBean PayResponseBean
     */
    fun launchPay(context: Context, payResponseBean: PayResponseBean) {
        // A new api is created here, so the shared `api` field is not needed or changed.
        val api = WXAPIFactory.createWXAPI(context, NetConstants.wxAppId)
        val request = PayReq()
        request.appId = payResponseBean.appid
        request.partnerId = payResponseBean.partnerid
        request.prepayId = payResponseBean.prepayid
        request.nonceStr = payResponseBean.nonceStr
        request.timeStamp = payResponseBean.timeStamp
        request.packageValue = payResponseBean.packageValue
        request.sign = payResponseBean.sign
        api.sendReq(request)
    }

    fun shareImage(context: Context, bitmap: Bitmap, scene: Int) {
        val localImg = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = localImg
        val temWidth = 120
        val temHeight = 180
        // The thumbnail is always 120x180, whatever the source's aspect ratio.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, temWidth, temHeight, true)
        // The caller's bitmap is recycled here and must not be used after this call.
        bitmap.recycle()
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp)
        val req = SendMessageToWX.Req()
        // For example, it produces "img" followed by the current millisecond count.
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    /**
     * 构建请求的 transaction 标识
     * @param type String?
     * @return String
     */
    private fun buildTransaction(type: String?): String {
        val currentTimeMillis = System.currentTimeMillis()
        // A null type gives the bare millisecond count.
        return if (type == null) {
            currentTimeMillis.toString()
        } else {
            type + currentTimeMillis
        }
    }

    fun getQrCode(url: String, backgroundRes: Int): Bitmap {
        val width = 332
        val height = 332
        val context = Utils.getApp()
        val res = context.resources
        val options = BitmapFactory.Options()
        // inMutable lets the canvas draw on the decoded bitmap. inScaled=false keeps the
        // resource's own pixel size whatever the screen density.
        options.inMutable = true
        options.inScaled = false

        val bgBitmap = BitmapFactory.decodeResource(res, backgroundRes, options)

        val canvas = Canvas(bgBitmap)
        // With density 0 on both the canvas and the QR bitmap, drawBitmap copies pixels one to one
        // without density scaling.
        canvas.density = (0)

        val matrix =
            QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height)

        val ewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        ewBitmap.density = (0)

        for (i in 0 until width)
            for (j in 0 until height)
                // Each module is written pixel by pixel, with x=i and y=j: set bits become black
                // and unset bits white.
                ewBitmap.setPixel(i, j, if (matrix.get(i, j)) Color.BLACK else Color.WHITE)

        // The QR's top-left corner is placed at 11.8% of the background width and 69% of its
        // height, so a 1000x1500 background puts it at (118, 1035).
        canvas.drawBitmap(ewBitmap, bgBitmap.width * 0.118f, bgBitmap.height * 0.69f, null)
        // The QR bitmap is recycled once drawn, and only the composed background is returned.
        ewBitmap.recycle()

        return bgBitmap
    }
}
