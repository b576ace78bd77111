/*
 * Drives the app's order screens after an order is made: the status tabs with paging and pull to
 * refresh, the detail with its timeline, map and call buttons, cancelling from the list and from
 * the detail (including when the status changed meanwhile), the abnormal report, reordering, the
 * refund detail, rating and complaints. The nested Orders class plays the shop's other device and
 * the riders, moving each order into its state through backend calls before the app logs in. Each
 * test then navigates through AppRun and compares screen texts, toasts, dial intents and the
 * backend's order state. Amounts are in fen throughout.
 */
package com.valdeto.businessclient

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdeto.backend.s
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.lib.base.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 27-34: orders after creation, from launch and login through the app's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp") // a tall screen: the detail page shows whole
class OrderJobsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own AppRun.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.finish()

    /** A certified shop with 200 yuan on its balance. */
    private fun shop(phone: String) = Orders(AppRun.certifiedShop(phone)).also { it.recharge(20000) }

    /** Logs in through the app and opens the order tab at [tab]. */
    private fun orders(phone: String, tab: String = "待支付"): AppRun {
        // The order tab is chosen through the bottom navigation, and the run idles before the
        // status tab is clicked.
        run.loginWithCode(phone)
        run.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_order
        return run.idle().click(tab)
    }

    /** The visible list of the order tab's current page. */
    private fun list(): RecyclerView = run.find(run.top.window.decorView) {
        // Every status page has a RecyclerView inside a SmartRefreshLayout. Only the shown one
        // with a visible on-screen rect belongs to the current tab.
        it is RecyclerView && it.parent is SmartRefreshLayout && it.isShown && it.getGlobalVisibleRect(Rect())
    } as RecyclerView

    /** Orders the current page holds. */
    private fun rows() = (list().adapter as ConcatAdapter).adapters[1].itemCount

    /**
     * The prefix match lets texts such as "剩余1…" or "骑手预计1…" count.
     */
    private fun shown(text: String) = run.texts().any { it.startsWith(text) }

    /** Taps the row (or the detail line) whose text holds [text]. */
    private fun open(text: String): AppRun {
        // The click goes to the nearest view at or above the text that has a click listener.
        var v = run.find(run.top.window.decorView) { it is TextView && it.isShown && it.text.contains(text) } ?: error("no $text: ${run.texts()}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        return run.idle()
    }

    /** Taps [button] in the row of the recipient [receiver]. */
    private fun rowButton(receiver: String, button: String): AppRun {
        // The row is the list child holding a text that starts with the recipient's name. The
        // button in it must match exactly.
        val row = (0 until list().childCount).map { list().getChildAt(it) }
            .first { r -> run.find(r) { it is TextView && it.text.startsWith(receiver) } != null }
        run.find(row) { it is TextView && it.isShown && it.text.toString() == button }!!.performClick()
        return run.idle()
    }

    /**
     * The detail counts as loaded once ContainerActivity shows both the order number and the order
     * time.
     */
    private fun detail(receiver: String): AppRun =
        open(receiver).waitUntil { run.top is ContainerActivity && shown("订单编号") && run.texts().contains("下单时间") }

    /** The toasts shown so far (utilcode's ToastUtils puts the text in a view of its own). */
    private fun toasts(): List<String?> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t ->
        (run.find(t.view) { it is TextView } as? TextView)?.text?.toString()
    }

    @Test
    fun job27_listPagesByStatus() {
        val o = shop("13810000001")
        // The tab layout is: 甲 unpaid, eleven waiting for a rider, 丙 accepted, 丁 picked up, 辛
        // picked up then cancelled in delivery, 戊 done, and 己 cancelled before pickup.
        o.create(receiver = "甲")
        repeat(11) { o.create(pay = true, receiver = "乙$it") }
        o.create(pay = true, receiver = "丙").also { o.rider("accept", it, "&phone=13810009999") }
        o.create(pay = true, receiver = "丁").also { o.rider("accept", it); o.rider("arrive", it); o.rider("pickup", it) }
        o.create(pay = true, receiver = "辛").also { listOf("accept", "arrive", "pickup").forEach { s -> o.rider(s, it) }; o.cancel(it, "managerCancelDeliveryOrder", 9) }
        o.create(pay = true, receiver = "戊").also { o.done(it) }
        o.create(pay = true, receiver = "己").also { o.cancel(it, "managerCancelPendingOrder", 8) }

        orders("13810000001")
        run.waitUntil { shown("甲") }
        assertTrue(run.texts().toString(), shown("剩余1") && "去支付" in run.texts() && "取消订单" in run.texts())
        run.click("待接单").waitUntil { shown("预计5分钟内骑手接单") }
        assertTrue("加小费" in run.texts())
        list().scrollToPosition(9) // pages hold 10: the 11th order comes with the next page
        run.waitUntil { rows() == 11 }
        run.click("待取货").waitUntil { shown("丙") }
        assertTrue(shown("骑手预计1") && "联系骑手" in run.texts() && "取消订单" in run.texts())
        run.click("联系骑手").click("呼叫")
        // run.external keeps the intents the app sent outside. The last one must be a dial with a
        // tel: URI.
        assertEquals("tel:13810009999", run.external.last().let { assertEquals(Intent.ACTION_DIAL, it.action); it.data.toString() })
        run.click("配送中").waitUntil { shown("丁") && shown("辛") }
        assertTrue(shown("骑手预计") && "联系骑手" in run.texts() && "等待骑手退回" in run.texts() && "待退回" in run.texts()) // 辛: cancelled in delivery
        run.click("已完成").waitUntil { shown("戊") }
        assertTrue(shown("订单已完成") && "再来一单" in run.texts() && "取消订单" !in run.texts())
        run.click("已取消").waitUntil { shown("己") }
        assertTrue(shown("取消原因: 我不需要配送了") && "再来一单" in run.texts() && "联系骑手" !in run.texts())

        // Pull to refresh brings an order made meanwhile.
        o.create(pay = true, receiver = "庚").also { o.cancel(it, "managerCancelPendingOrder", 8) }
        // The pause lets the earlier load's refresh header settle before the next refresh is
        // tried.
        run.idle(2000)
        run.waitUntil { (list().parent as SmartRefreshLayout).autoRefresh() } // once the header of the last load has closed
        // The cancelled tab now holds 己 and 庚.
        run.waitUntil { rows() == 2 }
    }

    @Test
    fun job28_detailTimelineMapAndCalls() {
        val o = shop("13810000002")
        val id = o.create(pay = true)
        orders("13810000002", "待接单").waitUntil { shown("李四") }
        detail("李四")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("待接单", id, "支付时间", "余额支付")))
        assertTrue(run.view<MapView>(R.id.mapView).map.mapScreenMarkers.size >= 2) // walk route send -> receive
        // Tapping the status opens the timeline. iv_close shuts it before the price details are
        // opened.
        run.click("待接单")
        assertTrue(run.texts().containsAll(listOf("订单创建", "支付时间")))
        run.click(R.id.iv_close)
        run.click("价格明细").waitUntil { run.texts().contains("基础运费") }

        // The rider takes it while the price page is open; back on the detail the order reloads.
        o.rider("accept", id, "&name=%E5%BC%A0%E9%AA%91%E6%89%8B&phone=13810009998") // 张骑手
        // Finishing the price page returns to the detail, which must reload and show the rider's
        // acceptance.
        run.top.finish()
        run.waitUntil { run.texts().contains("接单时间") }
        assertTrue(run.texts().containsAll(listOf("待取货", "张骑手")))
        run.waitUntil { "未获取到骑手位置信息" in toasts() } // the track service has no point for the rider
        val rider = run.find(run.top.window.decorView) { it is TextView && it.text == "张骑手" }!!
        (rider.parent as android.view.ViewGroup).getChildAt(2).performClick() // the rider's phone icon
        run.idle().click("呼叫")
        assertEquals("tel:13810009998", run.external.last().data.toString())
        open("李四 139") // the recipient line calls the recipient
        assertEquals("tel:13912345678", run.external.last().data.toString())
    }

    @Test
    fun job29_cancelFromListAndDetail() {
        val o = shop("13810000003")
        val unpaid = o.create(receiver = "甲")
        val waiting = o.create(pay = true, receiver = "乙")
        val arrived = o.create(pay = true, receiver = "丙").also { o.rider("accept", it); o.rider("arrive", it) }
        // The balance is in fen, taken before any cancel, so the refunds can be added to it.
        val balance = o.balance()

        orders("13810000003").waitUntil { shown("甲") }
        run.click("取消订单").waitUntil { rows() == 0 } // no reasons for status 0: cancelled at once
        // Status 7.0 is what every cancel here leads to. Numbers arrive as Double.
        assertEquals(7.0, o.show(unpaid)["status"])

        run.click("待接单").waitUntil { shown("乙") }
        run.click("取消订单").waitUntil { run.texts().contains("没有配送员接单") }
        run.click("确认取消")
        // Confirming without a reason only toasts.
        assertTrue("请选择原因" in toasts())
        run.click("没有配送员接单").click("确认取消").waitUntil { rows() == 0 }
        assertEquals(7.0, o.show(waiting)["status"])
        val price = (o.show(waiting)["price"] as Double).toInt()
        // A cancel before any rider takes the order refunds the full price.
        assertEquals(balance + price, o.balance())

        run.click("待取货").waitUntil { shown("丙") }
        detail("丙").click("取消订单").waitUntil { shown("骑手已到店，取消此订单需扣除2元") }
        run.click("顾客取消订单").click("确认取消").waitUntil { run.texts().contains("订单取消") }
        assertTrue(run.texts().contains("已取消"))
        assertEquals(7.0, o.show(arrived)["status"])
        // Both the waiting order and the arrived order are refunded, less 200 fen for the rider's
        // arrival. For example, at a price of 1500 the balance grows by 3000 − 200 = 2800.
        assertEquals(balance + 2 * price - 200, o.balance())
    }

    @Test
    fun job29_statusChangedMeanwhile() {
        val o = shop("13810000004")
        val taken = o.create(pay = true, receiver = "甲")
        val arriving = o.create(pay = true, receiver = "乙").also { o.rider("accept", it) }
        val opened = o.create(pay = true, receiver = "丙")

        orders("13810000004", "待接单").waitUntil { rows() == 2 }
        // The rider accepts after the list has loaded, so the row the app shows is out of date.
        o.rider("accept", taken)
        rowButton("甲", "取消订单").waitUntil { rows() == 1 } // the row leaves, no reasons asked
        assertFalse(run.texts().contains("确认取消"))
        // The cancel did not happen: the order keeps the rider's status, 3.0.
        assertEquals(3.0, o.show(taken)["status"])

        run.click("待取货").waitUntil { shown("乙") }
        o.rider("arrive", arriving) // now at the shop: the cancel goes on as for an arrived order
        rowButton("乙", "取消订单").waitUntil { shown("骑手已到店，取消此订单需扣除2元") }
        run.click("顾客取消订单").click("确认取消").waitUntil { !shown("乙") }
        assertEquals(7.0, o.show(arriving)["status"])
        // The deduction is recorded as 200 fen of compensation.
        assertEquals(200.0, (o.show(arriving)["orderRefundDetailsVo"] as Map<*, *>)["compensatePrice"])

        run.click("待接单").waitUntil { shown("丙") }
        detail("丙")
        // The rider accepts while the detail is open. The cancel tap then toasts that the status
        // changed and reloads the detail instead of asking for a reason.
        o.rider("accept", opened)
        run.click("取消订单").waitUntil { run.texts().contains("接单时间") }
        assertTrue("订单状态已更新,请查看最新状态" in toasts())
        assertTrue(run.texts().contains("待取货") && !run.texts().contains("确认取消") && !run.texts().contains("请稍候..."))
    }

    @Test
    fun job30_abnormalReport() {
        val o = shop("13810000005")
        val id = o.create(pay = true).also { o.rider("accept", it); o.rider("arrive", it); o.rider("pickup", it) }
        // Two photos are put to the file store first, so the report can refer to their ids.
        val photos = listOf(o.upload(), o.upload())
        o.rider("abnormal", id, body = mapOf("reason" to "联系不上收件人", "reasonId" to "2", "reasonInfo" to "电话无人接听",
            "extraInfoUrls" to photos, "address" to "福中路1号", "locationLat" to 22.5470, "locationLng" to 114.0590))

        orders("13810000005", "配送中").waitUntil { shown("李四") }
        assertTrue(shown("订单异常，骑手已暂停配送"))
        detail("李四")
        open("查看详情").waitUntil { run.texts().contains("上报原因: 联系不上收件人") }
        assertTrue(run.texts().contains("问题描述:\n电话无人接听"))
        val pics = run.view<android.view.ViewGroup>(R.id.ll_pic_list)
        assertEquals(2, pics.childCount)
        // The images load over the network, so the test waits until both have a drawable.
        run.waitUntil { (0..1).all { (pics.getChildAt(it) as android.widget.ImageView).drawable != null } } // loaded from the stand-in
    }

    @Test
    fun job31_reorderFromListAndDetail() {
        val o = shop("13810000006")
        // Type 3 swaps the addresses, so the reorder is of the pickup kind and its time label is
        // "取货时间".
        o.create(type = 3, pay = true, receiver = "甲").also { o.cancel(it, "managerCancelPendingOrder", 8) }
        o.create(pay = true, receiver = "乙").also { o.done(it) }

        orders("13810000006", "已取消").waitUntil { shown("甲") }
        run.click("再来一单")
        createdAgain("取货时间", "甲") // 帮我取: the pickup place is the old send address
        assertTrue(run.texts().contains("甲  13912345678")) // the pickup contact, not the shop
        run.top.finish()
        run.idle().click("已完成").waitUntil { shown("乙") }
        detail("乙").click("再来一单")
        createdAgain("发单时间", "乙")
        assertTrue(run.texts().contains("青梧便利店  13810000006"))
    }

    /** CreateOrderActivity in front, of the type that shows [timeLabel], with the old recipient [name]'s address. */
    private fun createdAgain(timeLabel: String, name: String) {
        // Both old addresses must come back on the create screen. The recipient handed over in the
        // intent extra must be the old one.
        run.waitUntil { run.top is CreateOrderActivity && run.texts().containsAll(listOf(timeLabel, "福田小区 3栋502", "青梧大厦 1楼101")) }
        assertEquals(name, (run.top.intent.getSerializableExtra("extra_shipping_data") as AddressDeliverVo).name)
    }

    @Test
    fun job32_refundDetail() {
        val o = shop("13810000007")
        // The order is cancelled after the rider arrived but before pickup, so the refund is the
        // price less 200 fen.
        val id = o.create(pay = true).also { o.rider("accept", it); o.rider("arrive", it); o.cancel(it, "managerCancelUnpickOrder", 3) }
        val price = (o.show(id)["price"] as Double).toInt()
        orders("13810000007", "已取消").waitUntil { shown("李四") }
        detail("李四").click("退款明细").waitUntil { run.texts().contains("赔付金额") }
        // For example, a price of 1500 fen shows "15.0元" paid, "13.0元" refunded and "2.0元"
        // compensation.
        assertTrue(run.texts().containsAll(listOf("${price / 100f}元", "${(price - 200) / 100f}元", "2.0元")))
    }

    @Test
    fun job33_rateRider() {
        val o = shop("13810000008")
        val id = o.create(pay = true).also { o.done(it) }
        orders("13810000008", "已完成").waitUntil { shown("李四") }
        detail("李四").click("评价骑手").waitUntil { run.texts().contains("提交评价") }
        val bars = ArrayList<RatingBar>()
        run.find(run.top.window.decorView) { if (it is RatingBar) bars += it; false }
        // The first bar sets pickup speed and the second sets service attitude, as the backend's
        // saved rating checks below.
        bars[0].rating = 4f
        bars[1].rating = 3f
        (run.find(run.top.window.decorView) { it is EditText } as EditText).setText("送得很快")
        run.click("提交评价").waitUntil { run.texts().contains("评价成功，感谢您的反馈") }
        // After submitting, rb_rating shows 3, the value of the second bar.
        assertEquals(3f, run.view<RatingBar>(R.id.rb_rating).rating)
        assertTrue(run.texts().contains("送得很快"))
        // Rating moves the order to status 8.0.
        assertEquals(8.0, o.show(id)["status"])
        val r = AppRun.backend.orders[id]!!.rating!!
        assertEquals(listOf("4", "3", "送得很快"), listOf(r.s("pickupSpeed"), r.s("serviceAttitude"), r.s("comment")))
        run.click(R.id.iv_back).waitUntil { run.texts().contains("已评价") }
    }

    @Test
    fun job34_complaint() {
        val o = shop("13810000009")
        val id = o.create(pay = true).also { o.done(it) }
        orders("13810000009", "已完成").waitUntil { shown("李四") }
        detail("李四").click("投诉").waitUntil { run.texts().contains("请选择投诉原因") }
        run.click("费用问题").waitUntil { run.texts().contains("提交") }
        assertTrue(run.texts().contains("投诉"))
        run.click("提交")
        // An empty complaint is refused with a toast before anything is sent.
        assertTrue("反馈内容不能为空" in toasts())
        run.type(R.id.et_feedback_content, "多收了小费")
        run.click("提交").waitUntil { "收到你的投诉啦~" in toasts() }
        run.waitUntil { run.texts().contains("订单详情") }
        val f = AppRun.backend.feedback.last { it["remark"] == id }
        // The complaint is found by its remark, which holds the order id. Its type is stored as
        // "4" for the reason picked.
        assertEquals(listOf("多收了小费", "13810000009", id, "4"), listOf(f["feedback"], f["phone"], f["remark"], f.s("type")))
    }

    /**
     * The merchant's other device and the riders: orders made and paid through the stand-in's API,
     * then moved on along its rider paths.
     */
    class Orders(private val token: String) {
        /**
         * Every call must answer with code 200.0. Its data is handed back, and the whole response
         * goes into the failure message.
         */
        private fun ok(r: Map<String, Any?>): Any? = r["data"].also { check(r["code"] == 200.0) { "stand-in: $r" } }

        /**
         * The four steps are: create the recharge, ask for the WeChat payment, send the platform's
         * paid notice, then the recharge check.
         */
        fun recharge(fen: Int) {
            val id = (ok(AppRun.call("POST", "pay/recharge/create", mapOf("totalAmount" to fen, "subjectType" to "1"), token)) as Map<*, *>)["id"]
            ok(AppRun.call("POST", "pay/weChatPay/androidPayBalance", mapOf("totalAmount" to fen, "orderId" to id), token))
            ok(AppRun.call("GET", "admin/wxpay/recharge?id=$id"))
            ok(AppRun.call("GET", "pay/weChatPay/checkRecharge?rechargeId=$id", token = token))
        }

        /**
         * In fen, as an Int.
         */
        fun balance() = ((ok(AppRun.call("GET", "pay/balanceAccount/getManagerBalanceAccount", token = token)) as Map<*, *>)["balance"] as Double).toInt()

        /**
         * An order between the shop and a recipient nearby (type 0 帮我送, 1 专送, 3 帮我取, where the
         * shop receives); returns its id.
         */
        fun create(type: Int = 0, pay: Boolean = false, receiver: String = "李四"): String {
            // The first sorted delivery address serves as the shop's own address.
            val shop = ((ok(AppRun.call("GET", "order/addressDelivery/getAddressDeliverySorted?current=1&size=10", token = token)) as Map<*, *>)["list"] as List<*>)[0]
            val other = mapOf("name" to receiver, "phone" to "13912345678", "title" to "福田小区", "room" to "3栋502",
                "address" to "福中路1号", "locationLat" to 22.5480, "locationLng" to 114.0600, "city" to "深圳市", "regionCode" to "440304")
            // Type 3 swaps the two addresses, so the shop becomes the receiver.
            val p = mapOf("sendAddress" to if (type == 3) other else shop, "receivAddress" to if (type == 3) shop else other,
                "type" to type, "weight" to 2000, "merchandise" to "22")
            val price = (ok(AppRun.call("POST", "order/manager/countPrice", p, token)) as Map<*, *>)["totalPrice"]
            // countPrice's totalPrice is sent unchanged as the price, and is used again as the
            // amount paid. The create response nests its data twice.
            val id = ((ok(AppRun.call("POST", "order/manager/create", p + ("price" to price), token)) as Map<*, *>)["data"] as Map<*, *>)["id"] as String
            if (pay) ok(AppRun.call("POST", "pay/balancePay/payMoney", mapOf("totalAmount" to price, "orderId" to id), token))
            return id
        }

        fun show(id: String) = ok(AppRun.call("GET", "order/manager/show?id=$id", token = token)) as Map<*, *>

        /**
         * The path picks the cancel kind for the order's state. The reason text is left empty.
         */
        fun cancel(id: String, path: String, reasonId: Int) = ok(AppRun.call("GET", "order/manager/$path?id=$id&reasonId=$reasonId&reason=", token = token))

        /** A rider step on the stand-in's admin path ("accept", "arrive", "pickup", "deliver", "abnormal"). */
        fun rider(step: String, id: String, query: String = "", body: Any? = null) = ok(AppRun.call("POST", "admin/order/$step?id=$id$query", body))

        /**
         * The four rider steps in order take an order from waiting to delivered.
         */
        fun done(id: String) = listOf("accept", "arrive", "pickup", "deliver").forEach { rider(it, id) }

        /** A photo put to the file store, as the rider's app does; returns its fileId. */
        fun upload(): String {
            // A signed upload URL is fetched first. The PUT goes to that URL without its part
            // after the last '&', and the id returned is the text after "fileId=".
            val signed = ok(AppRun.call("GET", "thirdparty/cos/put/sign?realname=report.png&contentType=image/png", token = token)) as String
            (java.net.URL(signed.substringBeforeLast("&")).openConnection() as java.net.HttpURLConnection).run {
                requestMethod = "PUT"; doOutput = true
                // An 8×8 PNG of type 1 (TYPE_INT_RGB) is enough for the report.
                outputStream.use { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }
                // Anything but HTTP 200 fails the test.
                check(responseCode == 200)
            }
            return signed.substringAfterLast("fileId=")
        }
    }
}
