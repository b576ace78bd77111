package com.valdeto.businessclient

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.wxapi.WXEntryActivity
import com.valdeto.businessclient.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/** Jobs 21-26: create an order with a live quote, voucher, submit, pay, tip, WeChat callbacks. */
@RunWith(RobolectricTestRunner::class)
class CreatePayJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.finish()

    private val near = AddressDeliverVo(locationLat = 22.5398, locationLng = 114.0581, address = "益田路201号", title = "锦程商务中心",
        name = "李木", phone = "13900000001", room = "3楼", province = "广东省", city = "深圳市", district = "福田区", regionCode = "440304")

    /** A merchant with an approved shop, logged in through the app; returns a token for the test's own calls. */
    private fun login(phone: String): String {
        val token = AppRun.certifiedShop(phone)
        run.loginWithCode(phone).waitUntil { Account.shopName.isNotEmpty() }
        return token
    }

    /** CreateOrderActivity as AddShippingFragment starts it (帮我送), goods 生鲜 of [kg] picked in the dialog it opens. */
    private fun openCreateOrder(to: AddressDeliverVo = near, kg: Int = 3) {
        run.top.startActivity(Intent(run.top, CreateOrderActivity::class.java).putExtra("extra_shipping_data", to).putExtra("extra_order_type", 0))
        run.waitUntil { run.texts().contains("请选择物品类型") }
        run.click("生鲜")
        drag(run.view(R.id.seekbar), kg)
        run.click("确定")
    }

    private fun touch(v: View, x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        run.idle()
    }

    private fun drag(bar: SeekBar, value: Int) =
        touch(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * value / bar.max.toFloat(), bar.height / 2f)

    /** Taps the row [rows] below the middle of a picker wheel (5 rows shown). */
    private fun wheel(w: View, rows: Int) = touch(w, w.width / 2f, w.height / 2f + rows * w.height / 5f)

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { (run.find(it) { v -> v is TextView } as TextView).text.toString() }

    private fun <T> data(r: Map<String, Any?>) = r["data"] as T

    private fun num(m: Map<*, *>, key: String) = (m[key] as Double).toInt()

    /** Recharge as the merchant's other device would: create, WeChat prepay, the platform's paid notice, check. */
    private fun recharge(token: String, fen: Int) {
        val id = data<Map<*, *>>(AppRun.call("POST", "pay/recharge/create", mapOf("totalAmount" to "$fen"), token))["id"]
        AppRun.call("POST", "pay/weChatPay/androidPayBalance", mapOf("orderId" to id, "totalAmount" to "$fen"), token)
        AppRun.call("GET", "admin/wxpay/recharge?id=$id")
        AppRun.call("GET", "pay/weChatPay/checkRecharge?rechargeId=$id", token = token)
    }

    private fun balance(token: String) = num(data(AppRun.call("GET", "pay/balanceAccount/getManagerBalanceAccount", token = token)), "balance")

    private fun order(token: String, id: String): Map<*, *> = data(AppRun.call("GET", "order/manager/show?id=$id", token = token))

    /** The stand-in's own quote for 生鲜 3 kg from the shop to [to], with [extra] fields. */
    private fun quote(token: String, extra: Map<String, Any?> = emptyMap(), to: AddressDeliverVo = near): Map<String, Any?> {
        val shop = data<Map<*, *>>(AppRun.call("GET", "order/addressDelivery/getAddressDeliverySorted?current=1&size=10", token = token))["list"] as List<*>
        val body = mapOf("sendAddress" to shop[0], "receivAddress" to mapOf("locationLat" to to.locationLat, "locationLng" to to.locationLng),
            "type" to 0, "weight" to 3000, "merchandise" to "23") + extra
        return AppRun.call("POST", "order/manager/countPrice", body, token)
    }

    /** Waits until CreateOrderActivity shows the stand-in's quote (price, weight, distance) and returns it. */
    private fun expectQuote(token: String, extra: Map<String, Any?> = emptyMap()): Map<*, *> {
        val q = data<Map<*, *>>(quote(token, extra))
        val line = "${num(q, "totalPrice") / 100f}元"
        run.waitUntil { run.texts().any { it.startsWith(line) && it.endsWith("\n3.0KG ${num(q, "distance") / 1000f}公里") } }
        return q
    }

    /** An order made through the stand-in's API (the merchant's other device), paid from the balance if [paid]. */
    private fun apiOrder(token: String, paid: Boolean): String {
        val price = num(data(quote(token)), "totalPrice")
        val shop = (data<Map<*, *>>(AppRun.call("GET", "order/addressDelivery/getAddressDeliverySorted?current=1&size=10", token = token))["list"] as List<*>)[0]
        val body = mapOf("sendAddress" to shop, "receivAddress" to with(near) {
            mapOf("name" to name, "phone" to phone, "title" to title, "room" to room, "address" to address, "locationLat" to locationLat, "locationLng" to locationLng)
        }, "type" to 0, "weight" to 3000, "merchandise" to "23", "price" to price)
        val id = data<Map<*, *>>(data(AppRun.call("POST", "order/manager/create", body, token)))["id"] as String
        if (paid) AppRun.call("POST", "pay/balancePay/payMoney", mapOf("orderId" to id, "totalAmount" to "$price"), token)
        return id
    }

    /** WeChat answering: the response intent its SDK channel sends to the app's [entry] activity. */
    private fun wechatAnswers(entry: Class<*>, resp: BaseResp) {
        val extras = Bundle().also { resp.toBundle(it) }
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(run.top, MMessageActV2.Args().apply {
            targetPkgName = run.top.packageName; targetClassName = entry.name; bundle = extras; content = "weixin://sendresp"
        })
        run.idle()
    }

    /** Taps [buttons], waits for the WeChat prepay they ask the stand-in for and returns its log line. */
    private fun prepay(vararg buttons: String): String {
        val prepays = { AppRun.backend.log().filter { it.startsWith("WeChat prepay") } }
        val before = prepays().size
        buttons.forEach { run.click(it) }
        run.waitUntil { prepays().size > before }
        waitIdle()
        return prepays().last()
    }

    private fun waitIdle() = run.waitUntil { !run.texts().contains("请稍候...") }

    /** Opens the order tab's page [page] from MainActivity. */
    private fun orderPage(page: String) {
        run.click("订单")
        run.click(page)
        run.waitUntil { run.texts().any { it.startsWith("李木") } }
    }

    // Job 21: every change re-quotes at the stand-in; the detail shows the parts.
    @Test
    fun createOrderQuotesEachChangeAtTheStandIn() {
        val token = login("13800090001")
        openCreateOrder()
        assertTrue(run.texts().containsAll(listOf("青梧大厦 1楼101", "青梧便利店  13800090001", "锦程商务中心 3楼", "李木 13900000001")))
        run.top.onBackPressed()
        run.idle().click("继续发单")
        assertTrue(run.top is CreateOrderActivity && !run.top.isFinishing)
        expectQuote(token)
        run.click("加小费接单更快哦"); run.click("5元"); run.click("确定")
        expectQuote(token, mapOf("tip" to 500))
        run.click("现在")
        val wheels = run.view<ViewGroup>(R.id.wheel_linkage)
        wheel(wheels.getChildAt(0), 1)
        repeat(5) { wheel(wheels.getChildAt(1), 2) }
        run.click("确定")
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val at = SimpleDateFormat("yyyy-MM-dd").format(day.time) + " 10:00:00"
        val q = expectQuote(token, mapOf("tip" to 500, "appointment" to true, "appointmentDate" to at))
        assertTrue(run.texts().containsAll(listOf("${num(q, "distance")}米", "预计明天10:%02d送达".format(num(q, "time")))))
        run.click("明细")
        val parts = listOf("基础运费", "物品价值加价", "预约加价", "小费").zip(listOf("orderBasePrice", "merchandisePrice", "appointmentPrice", "tipPrice"))
        for ((label, key) in parts) assertTrue(run.texts().windowed(2).contains(listOf(label, "${num(q, key) / 100f}元")))
        run.top.onBackPressed()
        run.idle().click("确认结束")
        assertTrue(run.top is MainActivity)
    }

    // Job 22: the first usable voucher is preselected, a pick re-quotes, the result comes back; none clears it.
    @Test
    fun voucherPickReQuotesAndNoneClearsIt() {
        val token = login("13800090002")
        recharge(token, 20000)
        Thread.sleep(2)
        recharge(token, 20000)
        openCreateOrder()
        expectQuote(token)
        run.click("暂无可用优惠券")
        val ids = (data<Map<*, *>>(AppRun.call("GET", "order/discounts/manager/V_1/useable?searchType=0&page=1&size=10", token = token))["list"] as List<*>)
            .map { (it as Map<*, *>)["id"] as String }
        assertEquals(2, ids.size)
        val first = data<Map<*, *>>(quote(token, mapOf("discounts" to true, "discountsId" to ids[0])))
        run.waitUntil { run.texts().contains("已优惠￥${num(first, "reducePrice") / 100f}") }
        val rows = run.view<ViewGroup>(R.id.recyclerView)
        val checked = { (0 until rows.childCount).map { run.find(rows.getChildAt(it)) { v -> v is CheckBox }.let { c -> (c as CheckBox).isChecked } } }
        assertEquals(listOf(true, false), checked())
        val quotes = AppRun.backend.log().count { it.startsWith("POST /order/manager/countPrice") }
        rows.getChildAt(1).performClick()
        run.waitUntil { AppRun.backend.log().count { it.startsWith("POST /order/manager/countPrice") } > quotes }
        assertEquals(listOf(false, true), checked())
        run.click("确定")
        run.waitUntil { run.top is CreateOrderActivity }
        val q = expectQuote(token, mapOf("discounts" to true, "discountsId" to ids[1]))
        assertTrue(run.texts().any { it.startsWith("${num(q, "totalPrice") / 100f}元\t${num(q, "totalInitPrice") / 100f}元") })
        assertTrue(run.find(run.top.window.decorView) { it is TextView && it.text == "已优惠${num(q, "reducePrice") / 100f}元" } != null)
        // Again: the chosen voucher comes preselected; tapping it again picks none.
        run.click("已优惠${num(q, "reducePrice") / 100f}元")
        run.waitUntil { run.texts().contains("已优惠￥${num(q, "reducePrice") / 100f}") }
        run.view<ViewGroup>(R.id.recyclerView).getChildAt(1).performClick()
        run.idle()
        assertTrue(run.texts().contains("请选择优惠券"))
        run.click("确定")
        run.waitUntil { run.top is CreateOrderActivity }
        expectQuote(token)
        assertTrue(run.find(run.top.window.decorView) { it is TextView && it.text == "选择优惠卷" } != null)
    }

    // Job 23: remark, source and ticket number, photo check and prepare time reach the stand-in's order.
    @Test
    fun submitCreatesTheOrderAndOpensPayment() {
        val token = login("13800090003")
        openCreateOrder()
        expectQuote(token)
        run.click("备注说点什么")
        (run.find(run.top.window.decorView) { it is EditText && it.isShown && it.hint == "请输入备注" } as EditText).setText("放门口")
        run.click("确定")
        run.click(R.id.iv_meituan)
        (run.find(run.view(R.id.expandInputView)) { it is EditText } as EditText).setText("#MT1001")
        expectQuote(token)
        (run.find(run.top.window.decorView) { it is CheckBox && it.isShown } as CheckBox).performClick()
        run.click("0分钟"); run.click("10分钟"); run.click("确定")
        run.click("立即下单")
        run.waitUntil { run.top is OrderPayActivity }
        val o = order(token, run.top.intent.getStringExtra("extra_order_id")!!)
        assertEquals(listOf("放门口", 10, 1, "#MT1001", 0), listOf(o["remark"], num(o, "prepareTimes"), num(o, "source"), o["ticketNo"], num(o, "status")))
        assertEquals(num(data(quote(token)), "totalPrice"), num(o, "price"))
        assertTrue(run.texts().contains("￥${num(o, "price") / 100f}\n需支付金额"))
        assertTrue(Account.takePhoto)
    }

    // Job 24: the balance is shown; WeChat pay stays unpaid; a recharge from the pay screen comes
    // back to it; balance pay pays and opens the order list.
    @Test
    fun balancePayPaysAndWeChatStaysUnpaid() {
        val token = login("13800090004")
        openCreateOrder()
        expectQuote(token)
        run.click("立即下单")
        run.waitUntil { run.top is OrderPayActivity && run.texts().contains("余额支付        当前余额0.0元") }
        val id = run.top.intent.getStringExtra("extra_order_id")!!
        val price = num(order(token, id), "price")
        prepay("微信支付", "确认支付")
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        assertEquals("已取消支付", toast())
        assertTrue(run.top is OrderPayActivity)
        assertEquals(0, num(order(token, id), "status"))
        run.view<RadioButton>(R.id.payBalance).performClick()
        run.click("确认支付")
        run.waitUntil { run.texts().contains("余额不足,请充值") }
        run.click("确定")
        run.click("￥200"); run.click("立即充值")
        val recharge = prepay("微信支付").substringAfter("recharge ").substringBefore(" ")
        AppRun.call("GET", "admin/wxpay/recharge?id=$recharge")
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        run.waitUntil { run.texts().contains("特惠充值") && run.texts().contains("200.0") }
        run.top.onBackPressed()
        run.idle().waitUntil { run.top is OrderPayActivity && run.texts().contains("余额支付        当前余额200.0元") }
        assertEquals(0, num(order(token, id), "status"))
        run.click("确认支付")
        run.waitUntil { run.top is MainActivity && run.texts().contains("￥${price / 100f}") }
        assertTrue(run.texts().containsAll(listOf("我的订单", "预计5分钟内骑手接单")))
        assertEquals(listOf(20000 - price, 2), listOf(balance(token), num(order(token, id), "status")))
    }

    // Job 25: a tip from the list paid by balance raises the price; from the detail by WeChat it stays unpaid.
    @Test
    fun tipFromListAndDetail() {
        val token = login("13800090005")
        recharge(token, 20000)
        val id = apiOrder(token, paid = true)
        val price = num(order(token, id), "price")
        orderPage("待接单")
        run.click("加小费"); run.click("5元"); run.click("确定")
        run.waitUntil { run.top is OrderPayActivity && run.texts().contains("￥5.0\n需支付金额") }
        waitIdle()
        run.click("确认支付")
        run.waitUntil { run.top is MainActivity && run.texts().contains("￥${(price + 500) / 100f}") }
        assertEquals(listOf(price + 500, 20000 - price - 500), listOf(num(order(token, id), "price"), balance(token)))
        run.click("锦程商务中心 3楼")
        run.waitUntil { run.texts().contains("订单详情") && run.texts().contains("加小费") }
        run.click("加小费"); run.click("3元"); run.click("确定")
        run.waitUntil { run.top is OrderPayActivity && run.texts().contains("￥3.0\n需支付金额") }
        waitIdle()
        assertTrue(prepay("微信支付", "确认支付").contains("tip 300 of order $id"))
        assertTrue(run.top is OrderPayActivity)
        assertEquals(price + 500, num(order(token, id), "price"))
    }

    // Job 26: WeChat's pay answer reaches OrderPayActivity and PayFragment; a share answer; the app registers with WeChat.
    @Test
    fun weChatCallbacks() {
        val token = login("13800090006")
        val id = apiOrder(token, paid = false)
        orderPage("待支付")
        run.click("去支付")
        run.waitUntil { run.top is OrderPayActivity }
        waitIdle()
        prepay("微信支付", "确认支付")
        AppRun.call("GET", "admin/wxpay/order?id=$id")
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        run.waitUntil { run.top is MainActivity }
        assertEquals("支付成功", toast())
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last { it.action == "intent_filter_wx_result" }.`package`)
        assertEquals(2, num(order(token, id), "status"))

        run.click("首页"); run.click("充值有礼")
        run.click("￥200"); run.click("立即充值")
        val recharge = prepay("微信支付").substringAfter("recharge ").substringBefore(" ")
        AppRun.call("GET", "admin/wxpay/recharge?id=$recharge")
        wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        run.waitUntil { run.texts().contains("特惠充值") && run.texts().contains("200.0") }
        assertEquals("充值成功", toast())

        wechatAnswers(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = -1 })
        assertEquals("分享失败, Code=-1", toast())
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        run.idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("注册至微信") })
    }

    // Quote guards, the ticket number guard and the nested create answer (inner message shown).
    @Test
    fun quoteGuardsTicketNumberAndFailedCreate() {
        val token = login("13800090007")
        val far = near.copy(locationLat = 23.1291, locationLng = 113.2644, title = "远方大厦")
        openCreateOrder(far)
        val msg = quote(token, to = far)["msg"] as String
        run.waitUntil { run.texts().contains(msg) }
        val log = { prefix: String -> AppRun.backend.log().count { it.startsWith(prefix) } }
        val creates = log("POST /order/manager/create")
        run.click(R.id.iv_meituan)
        val ticket = run.find(run.view(R.id.expandInputView)) { it is EditText } as EditText
        for (text in listOf("#", "1")) {
            ticket.setText(text)
            run.click("立即下单")
            assertEquals("请输入订单编号", toast())
        }
        assertEquals(creates, log("POST /order/manager/create"))
        ticket.setText("#12")
        run.waitUntil { run.texts().contains(msg) }
        run.click("立即下单")
        run.waitUntil { log("POST /order/manager/create") == creates + 1 && toast() == msg }
        assertTrue(run.top is CreateOrderActivity)
        // Weight 0: no quote is asked for.
        val quotes = log("POST /order/manager/countPrice")
        run.click("生鲜 / 3KG")
        run.waitUntil { run.texts().contains("请选择物品类型") }
        drag(run.view(R.id.seekbar), 0)
        run.click("确定")
        assertTrue(run.texts().contains("填写完整后可获取运费信息"))
        assertEquals(quotes, log("POST /order/manager/countPrice"))
    }

    // Balance too low (201) for an order and for a tip: the recharge dialog, on to RechargeFragment.
    @Test
    fun lowBalanceLeadsToRecharge() {
        val token = login("13800090008")
        val unpaid = apiOrder(token, paid = false)
        val waiting = apiOrder(token, paid = false)
        AppRun.call("POST", "pay/weChatPay/androidPay", mapOf("orderId" to waiting, "totalAmount" to "${num(order(token, waiting), "price")}"), token)
        AppRun.call("GET", "admin/wxpay/order?id=$waiting")
        orderPage("待支付")
        run.click("去支付")
        run.waitUntil { run.top is OrderPayActivity }
        waitIdle()
        run.click("确认支付")
        run.waitUntil { run.texts().contains("余额不足,请充值") }
        run.click("取消")
        assertEquals(0, num(order(token, unpaid), "status"))
        run.top.onBackPressed()
        run.idle()
        orderPage("待接单")
        run.click("加小费"); run.click("5元"); run.click("确定")
        run.waitUntil { run.top is OrderPayActivity }
        waitIdle()
        run.click("确认支付")
        run.waitUntil { run.texts().contains("余额不足,请充值") }
        run.click("确定")
        assertTrue(run.texts().contains("特惠充值"))
        assertEquals(num(data(quote(token)), "totalPrice"), num(order(token, waiting), "price"))
    }
}
