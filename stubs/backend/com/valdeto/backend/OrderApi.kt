// Stand-in for the app's REST backend: OrderService endpoints (quotes, orders and their life cycle,
// cancel with refund, rating, statistics, address books, vouchers).
package com.valdeto.backend

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

private const val DAY = 24 * 3600_000L

class Quote(val price: OrderPriceBean, val night: Boolean, val at: Long, val goods: String, val voucher: Voucher?)

internal fun distance(a: AddressDeliverVo, b: AddressDeliverVo): Int {
    val dLat = Math.toRadians(b.locationLat - a.locationLat)
    val dLng = Math.toRadians(b.locationLng - a.locationLng)
    val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.locationLat)) * cos(Math.toRadians(b.locationLat)) * sin(dLng / 2).pow(2)
    return (2 * 6_371_000.0 * asin(sqrt(h))).roundToInt()
}

/**
 * Price in fen: base 800 (first 3 km), 200 per started km beyond, 200 per started kg beyond 5 kg, type
 * (专送 500, 帮我取 200), goods surcharge from the seed, night (22-6 h) 300, appointment 200, plus the tip.
 * A voucher takes min(amount, total * (100 - condition) / 100). ETA = 20 min + 3 min per km.
 */
internal fun Backend.quote(m: Merchant, p: OrderBuildParam): Quote {
    val s = p.sendAddress ?: throw Fail(500, "请选择发货地址")
    val r = p.receivAddress ?: throw Fail(500, "请选择收货地址")
    if (listOf(s, r).any { it.locationLat == 0.0 && it.locationLng == 0.0 }) throw Fail(500, "地址缺少定位信息，请重新选择地址")
    if (p.type !in listOf(0, 1, 3)) throw Fail(500, "暂不支持该订单类型")
    if (p.weight <= 0) throw Fail(500, "请填写物品重量")
    if (p.weight > 50_000) throw Fail(500, "物品重量不能超过50公斤")
    val goods = flatDict("物品种类父字典").find { it.id == p.merchandise } ?: throw Fail(500, "请选择物品类型")
    if (p.tip < 0) throw Fail(500, "小费金额有误")
    val d = distance(s, r)
    if (d > 20_000) throw Fail(500, "配送距离超过20公里，超出配送范围")
    val at = if (!p.appointment) now() else runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(p.appointmentDate).time }
        .getOrElse { throw Fail(500, "预约时间格式有误") }
    if (p.appointment && (at <= now() || at > now() + 7 * DAY)) throw Fail(500, "请选择当前时间之后7天内的预约时间")
    val km = (d + 999) / 1000
    val base = 800
    val dist = maxOf(0, km - 3) * 200
    val weight = maxOf(0, (p.weight - 5000 + 999) / 1000) * 200
    val type = when (p.type) { 1 -> 500; 3 -> 200; else -> 0 }
    val goodsP = seed.goodsPrice[goods.id] ?: 0
    val hour = Calendar.getInstance().apply { timeInMillis = at }.get(Calendar.HOUR_OF_DAY)
    val night = if (hour >= 22 || hour < 6) 300 else 0
    val appoint = if (p.appointment) 200 else 0
    val init = base + dist + weight + type + goodsP + night + appoint + p.tip
    val v = p.discountsId?.ifEmpty { null }?.let { id ->
        vouchers.find { it.id == id && it.merchantId == m.id } ?: throw Fail(500, "优惠券不存在")
    }
    if (v != null && (v.orderId.isNotEmpty() || v.end <= now())) throw Fail(500, "优惠券已使用或已过期")
    val reduce = if (v == null) 0 else minOf(v.amount, init * (100 - v.condition) / 100)
    fun rider(x: Int) = x * 8 / 10
    val price = OrderPriceBean(appointmentPrice = appoint, deliverymanBaseProfit = rider(base),
        deliverymanDistanceProfit = rider(dist), deliverymanMerchandiseProfit = rider(goodsP),
        deliverymanNightProfit = rider(night), deliverymanTypeProfit = rider(type), deliverymanWeightProfit = rider(weight),
        deliverymanTotalProfit = rider(base) + rider(dist) + rider(goodsP) + rider(night) + rider(type) + rider(weight) + p.tip,
        distance = d, distancePrice = dist, distanceTime = km * 3, tipPrice = p.tip, initPrice = base + dist + weight,
        initPrePrice = init - p.tip, merchandisePrice = goodsP, nightPrice = night, orderBasePrice = base, orderBaseTime = 20,
        reducePrice = reduce, time = 20 + km * 3, totalInitPrice = init, totalPrice = init - reduce, typePrice = type,
        weightPrice = weight)
    return Quote(price, night > 0, at, goods.title, v)
}

internal fun Backend.saveAddress(books: HashMap<String, MutableList<AddressDeliverVo>>, m: Merchant, a: AddressDeliverVo): AddressDeliverVo {
    val book = books.getOrPut(m.id) { mutableListOf() }
    val old = book.find { !a.id.isNullOrEmpty() && it.id == a.id }
        ?: book.find { it.name == a.name && it.phone == a.phone && it.title == a.title && it.room == a.room }
    if (old != null) book.remove(old)
    val saved = a.copy(id = old?.id ?: nextId(), createTime = old?.createTime ?: fmt(now()), updateTime = fmt(now()),
        code = null, message = null, distanceStr = "")
    book.add(0, saved)
    book.forEachIndexed { i, x -> x.sort = i }
    return saved
}

internal fun page(all: List<Any?>, page: Int, size: Int, total: Int = all.size): Map<String, Any?> {
    val p = maxOf(page, 1)
    val s = if (size <= 0) 10 else size
    val from = minOf((p - 1) * s, all.size)
    val items = all.subList(from, minOf(from + s, all.size))
    return mapOf("total" to total, "list" to items, "pageNum" to p, "pageSize" to s, "size" to items.size,
        "isFirstPage" to (p == 1), "isLastPage" to (from + s >= all.size), "hasNextPage" to (from + s < all.size))
}

/** The merchant's shop as the send address, once certified. */
internal fun shopAddress(m: Merchant) = m.shop.let { s ->
    AddressDeliverVo(id = m.id, location = "${s.locationLng},${s.locationLat}", locationLng = s.locationLng,
        locationLat = s.locationLat, address = s.address, name = s.name, phone = s.phone, title = s.title, room = s.room,
        nation = s.nation ?: "", province = s.province ?: "", regionCode = s.regionCode, city = s.city ?: "",
        district = s.district ?: "", street = s.street ?: "", streetNumber = s.streetNumber ?: "")
}

internal fun Backend.voucherType(v: Voucher) = if (v.orderId.isNotEmpty()) 1 else if (v.end <= now()) 2 else 0

internal fun Backend.orderRoutes() {
    fun own(c: Call, key: String = "id") =
        orders[c.q(key)]?.takeIf { it.merchantId == c.m.id } ?: throw Fail(500, "订单不存在")

    route("POST", "/order/manager/countPrice") { c -> quote(c.m, c.json(OrderBuildParam::class.java)).price }
    route("POST", "/order/manager/create") { c ->
        val m = c.m
        val p = c.json(OrderBuildParam::class.java)
        try {
            if (m.authStatus != 1) throw Fail(500, "店铺信息未审核通过，暂不能下单")
            if (p.source != 0 && (p.ticketNo?.length ?: 0) < 2) throw Fail(500, "请输入订单编号")
            val q = quote(m, p)
            if (p.price != q.price.totalPrice) throw Fail(500, "运费已变化，请重新确认价格")
            val id = nextId()
            val t = now()
            val s = p.sendAddress!!.copy(code = null, message = null)
            val r = p.receivAddress!!.copy(code = null, message = null)
            val serial = "SN" + fmt(t, "yyyyMMddHHmmss") + id
            val pr = q.price.copy(id = nextId(), orderId = id, serialNo = serial, createTime = t, updateTime = t)
            val o = Order(id = id, source = p.source, ticketNo = p.ticketNo ?: "", prepareTimes = p.prepareTimes,
                serialNo = serial, subjectId = m.id, type = p.type, merchandise = p.merchandise, merchandiseStr = q.goods,
                weight = p.weight, distance = pr.distance, appointment = p.appointment,
                appointmentDate = if (p.appointment) q.at else 0, price = pr.totalPrice, discounts = pr.reducePrice > 0,
                nighttime = q.night, expectedDelivery = q.at + (p.prepareTimes + pr.time) * 60_000L, pickCode = digits(4),
                receiveCode = digits(4), remark = p.remark, manager = m.shop.name, phone = s.phone,
                location = "${s.locationLng},${s.locationLat}", locationLng = s.locationLng.toString(),
                locationLat = s.locationLat.toString(), address = s.address, receiver = r.name, rePhone = r.phone,
                reLocation = "${r.locationLng},${r.locationLat}", reLocationLng = r.locationLng.toString(),
                reLocationLat = r.locationLat.toString(), reAddress = r.address, createTime = t, updateTime = t,
                addressSendingVo = s, addressShippingVo = r, orderPriceVo = pr)
            val rec = OrderRec(o, m.id)
            rec.photo = p.photoVerify
            q.voucher?.orderId = id
            rec.voucherId = q.voucher?.id
            orders[id] = rec
            turn(rec, 0, at = t)
            val other = if (p.type == 3) s else r
            if (other.phoneNo.isNullOrEmpty()) saveAddress(shipping, m, other)
            if (p.type == 3 && s.phoneNo.isNullOrEmpty()) saveAddress(sending, m, s)
            log("order $id created by ${m.phone}: ${pr.totalPrice} fen, ${pr.distance} m")
            Env(200, "操作成功", Env(200, "下单成功", o))
        } catch (f: Fail) {
            Env(200, "操作成功", Env(f.code, f.message ?: ""))
        }
    }
    route("GET", "/order/manager/search") { c ->
        val st = c.q("statusList").ifEmpty { c.q("status") }.split(',').mapNotNull { it.trim().toIntOrNull() }
        page(orders.values.filter { it.merchantId == c.m.id && (st.isEmpty() || it.o.status in st) }.map { it.o }.reversed(),
            c.qi("page"), c.qi("size"))
    }
    route("GET", "/order/manager/show") { c -> own(c).o }
    route("GET", "/order/manager/checkStatus") { c -> own(c).o.status }

    fun cancel(c: Call, vararg allowed: Int): Env {
        val r = own(c)
        val st = r.o.status
        if (st !in allowed) throw Fail(500, if (st in listOf(6, 7, 8, 51)) "当前订单状态不可取消" else "订单状态已变更，请刷新后重试")
        val reason = c.q("reason").ifEmpty { seed.cancelReasons[c.q("reasonId")] ?: "" }
        when (st) {
            0 -> { releaseVoucher(r); turn(r, 7, reason.ifEmpty { "商家取消订单" }) }
            1, 2, 3 -> { refund(r, 0); turn(r, 7, reason) }
            4 -> { refund(r, 200); turn(r, 7, reason) }
            else -> { refund(r, 400); turn(r, 51, reason) }
        }
        log("order ${r.o.id} cancelled in status $st -> ${r.o.status}")
        val text = if (r.o.status == 51) "订单已取消，等待骑手退回物品" else "订单已取消"
        return Env(200, text, text)
    }
    route("GET", "/order/manager/managerCancelUnpaidOrder") { c -> cancel(c, 0) }
    route("GET", "/order/manager/managerCancelPendingOrder") { c -> cancel(c, 1, 2) }
    route("GET", "/order/manager/managerCancelUnpickOrder") { c -> cancel(c, 3, 4) }
    route("GET", "/order/manager/managerCancelDeliveryOrder") { c -> cancel(c, 5, 52) }
    route("GET", "/order/manager/managerCancelOrder") { c -> cancel(c, 0, 1, 2, 3, 4, 5, 52) }
    route("GET", "/order/manager/getOrderRefundDetail") { c -> own(c, "orderId").o.orderRefundDetailsVo ?: throw Fail(500, "暂无退款信息") }
    route("GET", "/order/order/suspend/get") { c -> own(c, "orderId").report ?: throw Fail(500, "暂无异常上报信息") }
    // The rider's track terminal once a rider took the order (the track service itself has no point for it).
    route("GET", "/order/manager/deliveryman/TrackInfo") { c ->
        own(c, "orderId").o.deliverymanId?.toLongOrNull()?.let { mapOf("terminalId" to it, "traceId" to 0) } ?: Env(200, "暂无骑手轨迹")
    }
    route("POST", "/order/evaluation/manager/add") { c ->
        val b = c.map()
        val r = orders[b.s("orderId")]?.takeIf { it.merchantId == c.m.id } ?: throw Fail(500, "订单不存在")
        if (r.o.status == 8) throw Fail(500, "订单已评价")
        if (r.o.status != 6) throw Fail(500, "订单未完成，暂不能评价")
        if (listOf("pickupSpeed", "serviceAttitude").any { (b.s(it).toIntOrNull() ?: 0) !in 1..5 }) throw Fail(500, "请选择评分")
        r.rating = b
        turn(r, 8)
        Env(200, "评价成功")
    }
    route("GET", "/order/manager/statistic") { c -> statistic(c) }

    route("GET", "/order/addressDelivery/getAddressDeliverySorted") { c ->
        page(if (c.m.authStatus == 1) listOf(shopAddress(c.m)) else emptyList(), c.qi("current"), c.qi("size"))
    }
    route("GET", "/order/addressShipping/getAddressShippingSorted") { c ->
        page(shipping[c.m.id] ?: emptyList(), c.qi("current"), c.qi("size"))
    }
    route("GET", "/order/commonAddressSending/getCommonAddressSendingSorted") { c ->
        page(sending[c.m.id] ?: emptyList(), c.qi("current"), c.qi("size"))
    }
    route("POST", "/order/addressShipping/updateAddressShipping") { c ->
        val a = c.json(AddressDeliverVo::class.java)
        when {
            a.name.isBlank() -> throw Fail(500, "请填写联系人姓名")
            !PHONE.matches(a.phone) -> throw Fail(500, "请填写正确的手机号")
            a.locationLat == 0.0 && a.locationLng == 0.0 -> throw Fail(500, "请选择地址")
        }
        saveAddress(shipping, c.m, a)
    }
    route("GET", "/order/addressShipping/deleteAddressShipping") { c ->
        if (shipping[c.m.id]?.removeIf { it.id == c.q("id") } != true) throw Fail(500, "地址不存在")
        Env(200, "删除成功")
    }

    fun voucherPage(c: Call): Map<String, Any?> {
        val type = c.qi("searchType")
        val groups = vouchers.filter { it.merchantId == c.m.id && voucherType(it) == type }.sortedBy { it.end }
            .groupBy { listOf(it.amount, it.condition, it.begin, it.end, it.orderId) }.values
        // One row per set of identical vouchers (num = how many); total counts vouchers.
        return page(groups.map { voucherBean(it[0], type, it.size) }, c.qi("page"), c.qi("size"), groups.sumOf { it.size })
    }
    route("GET", "/order/discounts/manager/search") { c -> voucherPage(c) }
    route("GET", "/order/discounts/manager/V_1/useable") { c -> voucherPage(c) }
    route("GET", "/order/discounts/get") {
        val v = seed.voucher
        voucherBean(Voucher("template", "", v.amount, v.condition, now(), now() + v.days * DAY), 0, 0)
    }
}

internal fun voucherBean(v: Voucher, type: Int, num: Int) = mapOf("amount" to v.amount, "condition" to v.condition,
    "deduction" to "最高抵扣${v.amount / 100}元", "id" to v.id, "indateBegin" to v.begin, "indateEnd" to v.end,
    "managerId" to v.merchantId, "orderId" to v.orderId, "type" to type, "num" to num)

/**
 * Orders created in the period that ended finished (6, 8) or cancelled (7). pay = what the merchant kept
 * paying (finished: all paid; cancelled: the penalty). Compare = % of the daily average against the
 * previous period. ThisWeek/ThisMonth run up to yesterday.
 */
private fun Backend.statistic(c: Call): Map<String, Any?> {
    val zone = ZoneId.systemDefault()
    val today = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate()
    val monday = today.with(DayOfWeek.MONDAY)
    val first = today.withDayOfMonth(1)
    fun day(s: String): LocalDate = runCatching { LocalDate.parse(s.substringBefore(' '), DateTimeFormatter.ofPattern("yyyy-M-d")) }
        .getOrElse { throw Fail(500, "日期格式有误") }
    val (a, b, prev) = when (c.q("type")) {
        "Yesterday" -> Triple(today.minusDays(1), today, today.minusDays(2))
        "ThisWeek" -> Triple(monday, today, monday.minusWeeks(1))
        "LastWeek" -> Triple(monday.minusWeeks(1), monday, monday.minusWeeks(2))
        "ThisMonth" -> Triple(first, today, first.minusMonths(1))
        "LastMonth" -> Triple(first.minusMonths(1), first, first.minusMonths(2))
        "Default" -> {
            val s = day(c.q("begin"))
            val e = day(c.q("end")).plusDays(1)
            if (e <= s) throw Fail(500, "结束日期不能早于开始日期")
            Triple(s, e, s.minusDays(ChronoUnit.DAYS.between(s, e)))
        }
        else -> throw Fail(500, "统计类型有误")
    }
    fun ms(d: LocalDate) = d.atStartOfDay(zone).toInstant().toEpochMilli()
    fun agg(s: LocalDate, e: LocalDate): IntArray { // finished, cancelled, balance paid, WeChat paid
        val x = IntArray(4)
        for (r in orders.values) {
            if (r.merchantId != c.m.id || r.o.createTime !in ms(s) until ms(e)) continue
            when (r.o.status) {
                6, 8 -> { x[0]++; x[2] += r.paidBalance; x[3] += r.paidWx }
                7 -> {
                    x[1]++
                    val kept = r.paidBalance + r.paidWx - (r.o.orderRefundDetailsVo?.refundPrice ?: 0)
                    x[if (r.o.payType == 2) 3 else 2] += kept
                }
            }
        }
        return x
    }
    val cur = agg(a, b)
    val old = agg(prev, a)
    val days = maxOf(1L, ChronoUnit.DAYS.between(a, b)).toDouble()
    val oldDays = maxOf(1L, ChronoUnit.DAYS.between(prev, a)).toDouble()
    fun cmp(n: Int, o: Int): Int {
        val p = o / oldDays
        return if (p == 0.0) (if (n > 0) 100 else 0) else ((n / days - p) * 100 / p).roundToInt()
    }
    return mapOf("balancePay" to cur[2], "begin" to ms(a), "cancel" to cur[1], "cancelCompare" to cmp(cur[1], old[1]),
        "end" to ms(b) - 1, "finished" to cur[0], "finishedCompare" to cmp(cur[0], old[0]), "pay" to cur[2] + cur[3],
        "referrerName" to "", "referrerPhone" to "", "total" to cur[0] + cur[1], "wxPay" to cur[3])
}
