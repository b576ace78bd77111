/*
 * Drives the merchant app through its money screens (recharge with WeChat pay results, voucher
 * lists, wallet, balance records and business statistics), starting from login, and checks what
 * each screen shows against data the test seeds itself. Each test first seeds a fresh account
 * through direct backend calls: paidRecharge, paidOrder, and clock, which shifts the backend's
 * clock by whole days and is always undone in a finally. Only then does it log in and navigate
 * with tap and run.click, reading the screen through run.texts(). The screen helpers find views by
 * text or type under the top activity's decor view. scrollAll pages a list until its item count
 * stops growing.
 */
package com.valdeto.businessclient

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.haibin.calendarview.RangeMonthView
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valdeto.businessclient.business.ui.voucher.VoucherListFragment
import com.valdeto.businessclient.business.ui.wallet.WalletDetailFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.wxapi.WXPayEntryActivity
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** Jobs 35-39 (recharge, vouchers, wallet, pay records, statistics) from the program's start. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    /**
     * JUnit builds a new test-class instance for every test, so each test gets its own AppRun.
     */
    private val run = AppRun()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = run.finish()

    @Test
    fun rechargePaidThroughWeChatReloadsBalance() {
        // Every test uses its own phone number, so balances, vouchers and orders don't carry over
        // from one test to another.
        login("13811000001")
        run.click("充值有礼")
        run.waitUntil { "赠 8.5折x80" in run.texts() }
        // The offer list is read from the first "￥200" on, ten texts in all: five amounts, each
        // followed by the voucher gift that comes with it.
        assertEquals(listOf("￥200", "赠 8.5折x30", "￥500", "赠 8.5折x80", "￥1000", "赠 8.5折x180", "￥2000", "赠 8.5折x380",
            "￥5000", "赠 8.5折x780"), run.texts().dropWhile { it != "￥200" }.take(10))
        // A new account's balance reads "0.0" until something is paid.
        assertTrue("0.0" in run.texts())
        tap("￥500")
        run.click("立即充值")
        assertEquals(listOf("支付金额", "￥500", "微信支付"), run.texts())
        // The log size is taken before the pay tap, so rechargeId only looks at entries this
        // payment adds.
        val logged = AppRun.backend.log().size
        run.click("微信支付")
        val id = rechargeId(logged)
        // WeChat is not installed: the request goes nowhere, the recharge stays unpaid.
        run.idle(1000)
        assertEquals("PayFragment", fragment())
        assertEquals(0.0, balance(Account.userToken), 0.0)

        // The order matters here. The paid notice marks the recharge as paid on the backend first,
        // and only then does the errCode 0 result reach the app's pay entry, which sends it back
        // to RechargeFragment with the new balance.
        paidNotice(id)
        run.start(wxPayResult(0))
        run.waitUntil { fragment() == "RechargeFragment" && "500.0" in run.texts() }
        assertTrue(toasts().containsAll(listOf("支付成功", "充值成功")))
        // The balance API counts in fen: 500 yuan becomes 500 × 100 = 50000.
        assertEquals(50000.0, balance(Account.userToken), 0.0)
    }

    @Test
    fun vouchersListUsableUsedExpiredWithPaging() {
        val phone = "13811000002"
        val t = AppRun.certifiedShop(phone)
        // Each 200-yuan recharge brings a set of 30 vouchers. The order then uses one voucher from
        // the first set, which leaves 29 in it.
        paidRecharge(t, 200)
        paidOrder(t, voucher = vouchers(t, 0)[0]["id"] as String)
        // A 500-yuan recharge made 31 days back brings 80 vouchers that are already out of date.
        // The finally restores the clock even if the recharge fails.
        clock(-31)
        try { paidRecharge(t, 500) } finally { clock(31) }
        repeat(34) { paidRecharge(t, 200) }
        login(phone)
        run.click("我的卡券")
        run.waitUntil { "去使用" in run.texts() }
        // 35 sets of usable vouchers: the first page and three more, each set once.
        val usable = voucherList(0)
        assertEquals(35, scrollAll(usable))
        // The ids are unique, so no set was paged in twice.
        assertEquals(35, usable.pagingAdapter.snapshot().map { it!!.id }.toSet().size)
        assertEquals(listOf(29) + List(34) { 30 }, usable.pagingAdapter.snapshot().map { it!!.num }.sorted())

        tap("已使用")
        // The "used" tab shows the single voucher the order spent.
        run.waitUntil { "1张" in run.texts() }
        assertTrue("去使用" !in run.texts())
        tap("已过期")
        run.waitUntil { "80张" in run.texts() }
        assertTrue("去使用" !in run.texts())

        tap("可使用")
        run.click("去使用")
        run.waitUntil { fragment() == "AddShippingFragment" }
    }

    @Test
    fun walletShowsBalanceAndVouchersAndItsLinksOpen() {
        val phone = "13811000003"
        val t = AppRun.certifiedShop(phone)
        paidRecharge(t, 200)
        paidOrder(t)
        // The balance comes in fen and is shown in yuan as a Float string, so 200 yuan less the
        // order's price matches the app's own formatting.
        val left = (balance(t) / 100).toFloat().toString()
        login(phone)
        tap("我的")
        tap("钱包")
        // The balance appears twice, once as the account balance and once as the usable balance.
        // "30张" is the unused set from the one recharge.
        run.waitUntil { run.texts().count { it == left } == 2 && "30张" in run.texts() }
        assertEquals(listOf("账户余额(元)", left, "立即充值", "可用余额(元)", left, "冻结金额(元)", "0.0", "我的卡券", "30张",
            "余额明细", "经营统计"), run.texts())
        // The frozen-amount info icon has no text, so it is found by its content description.
        run.find(run.top.window.decorView) { it.contentDescription == "冻结金额说明" }!!.performClick()
        run.idle()
        assertTrue("冻结金额说明" in run.texts())
        run.click("我知道了")
        // Every link must open its page, and a back press must return to the wallet.
        for ((link, page) in listOf("立即充值" to "RechargeFragment", "我的卡券" to "VoucherFragment",
                "余额明细" to "WalletDetailFragment", "经营统计" to "BusinessTabFragment")) {
            tap(link)
            assertEquals(page, fragment())
            // A back press while the page's loading popup shows only closes the popup.
            run.waitUntil { run.find(run.top.window.decorView) { it is LoadingPopupView } == null }
            (run.top as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.idle()
            assertEquals("WalletFragment", fragment())
        }
    }

    @Test
    fun payRecordsOfThePickedDayWithPagingAndDetail() {
        val phone = "13811000004"
        val t = AppRun.certifiedShop(phone)
        clock(-1)
        val order = try {
            repeat(33) { paidRecharge(t, 200) }
            paidOrder(t)
        } finally { clock(1) }
        paidRecharge(t, 500)
        login(phone)
        tap("我的")
        tap("钱包")
        run.click("余额明细")
        val today = LocalDate.now()
        run.waitUntil { "+500.0" in run.texts() }
        // Today's one record: title, time, amount.
        val rows = run.texts().dropWhile { it != "收支明细" }
        // Index 3 is the record's time, which changes from run to run, so it is dropped.
        assertEquals(listOf("收支明细", "$today", "余额充值", "+500.0"), rows.filterIndexed { i, _ -> i != 3 })

        // Tapping the day heading opens the date popup, and pickDay turns it to yesterday.
        run.click("$today")
        pickDay(today.minusDays(1))
        val list = (run.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WalletDetailFragment>()[0]
        // The wait goes on until today's heading is gone and the first page of at least ten rows
        // has arrived, so scrolling starts on yesterday's list.
        run.waitUntil { "$today" !in run.texts() && list.pagingAdapter.snapshot().size >= 10 }
        assertEquals(34, scrollAll(list.pagingAdapter, run.view(R.id.recyclerView)))
        assertEquals(34, list.pagingAdapter.snapshot().map { it!!.id }.toSet().size)

        // The list scrolls back to the top so the order-payment row is on screen before it is
        // tapped.
        run.view<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        run.idle()
        // The order price is in fen. The detail shows it in yuan with a minus sign.
        val price = orderPrice(t, order) / 100f
        tap("订单支付")
        assertEquals("RecordDetailFragment", fragment())
        val texts = run.texts()
        assertEquals(listOf("记录明细", "订单支付", "-$price"), texts.take(3))
        assertTrue(texts.containsAll(listOf("支付时间", "交易单号", "余额支付", "收货人", "骑手信息", "骑手 13900000000")))
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun statisticsOfFivePeriodsAndAPickedRange() {
        val phone = "13811000005"
        val t = AppRun.certifiedShop(phone)
        paidRecharge(t, 200)
        clock(-1)
        val done = try {
            // Yesterday gets three orders: one paid but never delivered and then cancelled, and
            // two delivered. So the figures read 3 orders, 2 finished, 1 cancelled, and paid is
            // the two delivered prices in yuan.
            val cancelled = paidOrder(t, deliver = false)
            AppRun.call("GET", "order/manager/managerCancelPendingOrder?id=$cancelled", token = t)
            listOf(paidOrder(t), paidOrder(t))
        } finally { clock(1) }
        val paid = done.sumOf { orderPrice(t, it) } / 100f
        login(phone)
        tap("我的")
        tap("钱包")
        run.click("经营统计")
        val yesterday = LocalDate.now().minusDays(1)
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val first = LocalDate.now().withDayOfMonth(1)
        val periods = listOf("昨日" to (yesterday to LocalDate.now()), "本周" to (monday to LocalDate.now()),
            "上周" to (monday.minusWeeks(1) to monday), "本月" to (first to LocalDate.now()),
            "上月" to (first.minusMonths(1) to first))
        for ((tab, range) in periods) {
            tap(tab)
            // Yesterday counts when it lies in the half-open range [first, second). For example,
            // if today is a Monday, monday equals today, so "本周" excludes yesterday and "上周"
            // includes it.
            val seen = !yesterday.isBefore(range.first) && yesterday.isBefore(range.second)
            val want = if (seen) listOf("3单", "2", "1", "${paid}元", "0.0", "$paid") else listOf("0单", "0", "0", "0.0元", "0.0", "0.0")
            run.waitUntil { statistic() == want }
        }

        // The calendar offers this year's days before today.
        assumeTrue(yesterday.year == LocalDate.now().year)
        // The range calendar is confirmed with a single day, yesterday. The header then shows that
        // date with dots in place of dashes.
        run.click("筛选")
        tapDay(yesterday)
        tap("确定")
        run.waitUntil { yesterday.toString().replace('-', '.') in run.texts() }
        run.waitUntil { statistic() == listOf("3单", "2", "1", "${paid}元", "0.0", "$paid") }
    }

    @Test
    fun payResultsOtherThanAPaidRechargeKeepThePayScreen() {
        login("13811000006")
        run.click("充值有礼")
        // No amount picked: the first one.
        run.click("立即充值")
        // With no amount picked, the pay screen shows the first offer, 200 yuan.
        assertTrue("￥200" in run.texts())
        val logged = AppRun.backend.log().size
        run.click("微信支付")
        rechargeId(logged)
        // Without a paid notice, even errCode 0 only brings a "result not received yet" toast. In
        // every one of the three cases the pay screen stays.
        for ((code, toast) in listOf(-2 to "已取消支付", -1 to "支付失败", 0 to "暂未收到支付结果，请稍后再试")) {
            run.start(wxPayResult(code))
            run.waitUntil { toast in toasts() }
            assertEquals("PayFragment", fragment())
        }
        // A failure toasts its error code as well.
        assertTrue("支付失败,错误码-1" in toasts())
        assertEquals(0.0, balance(Account.userToken), 0.0)
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun dateRangeOfTodayOrPastThirtyOneDaysIsRefused() {
        val today = LocalDate.now()
        // Today minus 40 days must still fall in this year, because the calendar only offers this
        // year's days.
        assumeTrue(today.dayOfYear > 41)
        login("13811000007")
        tap("我的")
        tap("钱包")
        run.click("经营统计")
        // Today can't be picked: confirming leaves the periods as they were.
        run.click("筛选")
        tapDay(today)
        tap("确定")
        assertEquals("BusinessTabFragment", fragment())
        assertTrue(run.texts().any { it.startsWith("昨日(") } && "重新选择" !in run.texts())

        run.click("筛选")
        val start = today.minusDays(40)
        // Picking from start to start + 31 covers 32 days and is refused. Picking start + 30
        // covers 31 days inclusive and is accepted.
        tapDay(start)
        tapDay(start.plusDays(31))
        assertTrue("一次最多选择31天哦~" in toasts())
        tapDay(start.plusDays(30))
        assertTrue("已选择31天" in toasts())
        tap("确定")
        // Swapping every '-' for '.' also turns the separator " - " into " . ", so it is changed
        // back. For example, "y-m-d - y-m-d" becomes "y.m.d - y.m.d".
        val shown = "$start - ${start.plusDays(30)}".replace('-', '.').replace(" . ", " - ")
        run.waitUntil { shown in run.texts() && statistic() == listOf("0单", "0", "0", "0.0元", "0.0", "0.0") }
        assertTrue("重新选择" in run.texts())
    }

    // --- the app's screens ---

    private fun login(phone: String) {
        AppRun.backend
        run.loginWithCode(phone)
    }

    /** The fragment ContainerActivity shows in front. */
    private fun fragment() = run.top.intent.getStringExtra("fragment")?.substringAfterLast('.')

    /** Taps the row (the nearest clickable view) that shows [text]. */
    private fun tap(text: String) {
        // Comparing only the text before '(' lets "昨日" match a tab that shows "昨日(…)". A text with
        // no '(' is compared whole.
        var v: View? = run.find(run.top.window.decorView) { it is TextView && it.isShown && it.text.toString().substringBefore('(') == text }
            ?: error("no \"$text\" on screen: ${run.texts()}")
        // The tap goes to the nearest clickable view at or above the text. check fails the test if
        // performClick reports that nothing handled the click.
        while (v != null && !v.isClickable) v = v.parent as? View
        check(v!!.performClick())
        run.idle()
    }

    /**
     * A toast's text is taken from the first TextView in its view. A toast with no view counts as
     * "".
     */
    private fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { toast ->
        toast.view?.let { run.find(it) { v -> v is TextView }?.let { v -> (v as TextView).text.toString() } } ?: ""
    }

    /**
     * The voucher tabs are child fragments of the first fragment, and each is told apart by its
     * list-type argument. Type 0 is the list the test reads as the usable one.
     */
    private fun voucherList(type: Int) = (run.top as FragmentActivity).supportFragmentManager.fragments[0].childFragmentManager
        .fragments.filterIsInstance<VoucherListFragment>().first { it.requireArguments().getInt("extra_voucher_type_list") == type }

    private fun scrollAll(list: VoucherListFragment) = scrollAll(list.pagingAdapter, list.requireView().findViewById(R.id.recyclerView))

    /** Scrolls [rv] to its end until no more pages come; the number of items paged in. */
    private fun scrollAll(paging: androidx.paging.PagingDataAdapter<*, *>, rv: RecyclerView): Int {
        // n starts at -1 so the loop runs at least once. Each round scrolls to the last item and
        // waits up to 1500 ms for the count to change, and a round that adds nothing ends it. For
        // example, 10 → 20 → 30 → 35 → 35 returns 35.
        var n = -1
        while (n != paging.itemCount) {
            n = paging.itemCount
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            val end = System.currentTimeMillis() + 1500
            while (System.currentTimeMillis() < end && paging.itemCount == n) { run.idle(50); Thread.sleep(20) }
        }
        return n
    }

    /** Turns the date popup's wheels to [day], a tap on the row above or below at a time, and confirms. */
    private fun pickDay(day: LocalDate) {
        // The wheels are set in the order year, month, day. A tap at one sixth of the height is
        // used while the current item is above the target, and a tap at five sixths otherwise.
        for ((i, want) in listOf(day.year, day.monthValue, day.dayOfMonth).withIndex()) {
            val wheel = wheels()[i]
            while (wheel.currentItem != want) touch(wheel, wheel.width / 2f, if ((wheel.currentItem as Int) > want) wheel.height / 6f else wheel.height * 5 / 6f)
        }
        run.click("确定")
    }

    private fun wheels(): List<WheelView> {
        val out = ArrayList<WheelView>()
        // The predicate always returns false, so the search visits every view and collects every
        // wheel in visiting order.
        run.find(run.top.window.decorView) { if (it is WheelView) out += it; false }
        return out
    }

    /** Taps [day] in the range calendar, turning its months with ‹ first. */
    private fun tapDay(day: LocalDate) {
        while (true) {
            // The month header "N年M月" is read as a YearMonth. ‹ is clicked while it is later than
            // the target, and › while it is earlier.
            val shown = run.texts().first { it.matches(Regex("\\d+年\\d+月")) }.split('年', '月').let { YearMonth.of(it[0].toInt(), it[1].toInt()) }
            if (shown == YearMonth.from(day)) break
            run.click(if (shown > YearMonth.from(day)) "‹" else "›")
        }
        val grid = run.find(run.top.window.decorView) { it is RangeMonthView }!!
        // DayOfWeek runs from Monday = 1 to Sunday = 7, and % 7 makes Sunday the first column. For
        // example, in a month that starts on a Wednesday (3), day 10 is cell 3 + 9 = 12, which is
        // row 1, column 5.
        val cell = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        // The rows are taken as 56 dp high, converted to pixels.
        val h = 56 * grid.resources.displayMetrics.density
        touch(grid, (cell % 7 + 0.5f) * grid.width / 7, (cell / 7 + 0.5f) * h)
    }

    private fun touch(v: View, x: Float, y: Float) {
        // A down and an up at the same point, 50 ms apart, are then left to run to idle.
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        run.idle()
    }

    /** The statistics page's figures: orders, finished, cancelled, paid, WeChat, balance. */
    private fun statistic(): List<String> {
        val t = run.texts()
        // Until a count such as "3单" appears the list is empty, so waitUntil keeps waiting. The
        // other figures are read at fixed offsets from their labels, and the paid total is the
        // text just before "支付方式（元）".
        val i = t.indexOfFirst { it.endsWith("单") && it[0].isDigit() }
        if (i < 0) return emptyList()
        val pay = t.indexOf("支付方式（元）")
        return listOf(t[i], t[t.indexOf("已完成") + 2], t[t.indexOf("已取消") + 2], t[pay - 1], t[t.indexOf("微信支付") + 1], t[t.indexOf("余额支付") + 1])
    }

    // --- a test's own calls to the stand-in ---

    private fun data(r: Map<*, *>) = r["data"] as Map<*, *>

    private fun clock(days: Int) = AppRun.call("GET", "admin/clock?days=$days")

    /**
     * In fen. The tests divide by 100 for yuan.
     */
    private fun balance(token: String) = data(AppRun.call("GET", "pay/balanceAccount/getManagerBalanceAccount", token = token))["balance"] as Double

    private fun vouchers(token: String, type: Int) =
        data(AppRun.call("GET", "order/discounts/manager/search?searchType=$type&page=1&size=100", token = token))["list"] as List<Map<*, *>>

    private fun orderPrice(token: String, id: String) = (data(AppRun.call("GET", "order/manager/show?id=$id", token = token))["price"] as Double).toInt()

    /** The recharge the app asked WeChat to pay, from the stand-in's log. */
    private fun rechargeId(after: Int): String {
        // The backend log line holds "for recharge " followed by the id. The last such line added
        // after [after] wins.
        run.waitUntil { AppRun.backend.log().drop(after).any { it.contains("for recharge ") } }
        return AppRun.backend.log().drop(after).last { it.contains("for recharge ") }.substringAfter("for recharge ").substringBefore(' ')
    }

    /** The payment platform's notice that the recharge's WeChat payment arrived. */
    private fun paidNotice(id: String) = check(AppRun.call("GET", "admin/wxpay/recharge?id=$id")["code"] == 200.0)

    /** A recharge of [yuan] made and paid through WeChat, as the merchant's other device and the platform would. */
    private fun paidRecharge(token: String, yuan: Int) {
        // Amounts go out in fen. The sequence is: create the recharge, ask for the WeChat payment,
        // then send the platform's paid notice.
        val id = data(AppRun.call("POST", "pay/recharge/create", mapOf("totalAmount" to yuan * 100, "subjectType" to "1"), token))["id"] as String
        AppRun.call("POST", "pay/weChatPay/androidPayBalance", mapOf("totalAmount" to yuan * 100, "orderId" to id), token)
        paidNotice(id)
    }

    /**
     * location lists the longitude first, while locationLat and locationLng are given separately.
     */
    private fun address(name: String, lat: Double, lng: Double) = mapOf("name" to name, "phone" to "13900001111",
        "address" to "福华路", "title" to name, "locationLat" to lat, "locationLng" to lng, "location" to "$lng,$lat")

    /** An order paid from the balance (with [voucher] if given); a rider then delivers it unless [deliver] is false. */
    private fun paidOrder(token: String, voucher: String? = null, deliver: Boolean = true): String {
        val p = mutableMapOf<String, Any?>("sendAddress" to address("青梧大厦", 22.5421, 114.0552),
            "receivAddress" to address("会展中心", 22.5330, 114.0560), "type" to 0, "weight" to 1000, "merchandise" to "22",
            "discountsId" to voucher, "discounts" to (voucher != null))
        // The price comes from countPrice and is put into the same map before create, so the
        // payment charges exactly that amount.
        val price = (data(AppRun.call("POST", "order/manager/countPrice", p, token))["totalPrice"] as Double).toInt()
        p["price"] = price
        // The create response nests its data twice.
        val id = data(data(AppRun.call("POST", "order/manager/create", p, token)))["id"] as String
        // JSON numbers arrive as Double, hence 200.0.
        check(AppRun.call("POST", "pay/balancePay/payMoney", mapOf("orderId" to id, "totalAmount" to price), token)["code"] == 200.0)
        // Each rider step must succeed before the next one is sent.
        if (deliver) for (step in listOf("accept", "arrive", "pickup", "deliver")) check(AppRun.call("GET", "admin/order/$step?id=$id")["code"] == 200.0)
        return id
    }

    /** What WeChat sends back to the app's pay entry once a payment ends with [code]. */
    private fun wxPayResult(code: Int): Intent {
        val content = "weixin://sendresp"
        val pkg = "com.tencent.mm"
        val version = 0x27000D41
        // The PayResp with the given errCode is written into the bundle that becomes the intent's
        // extras.
        val b = Bundle().also { PayResp().apply { errCode = code }.toBundle(it) }
        // The same content, version and package are put in the extras and also passed to the
        // checksum call.
        return Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(b)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, pkg))
    }
}
