// Stand-in for the app's REST backend: PayService endpoints (balance, balance payment of orders and tips,
// WeChat prepay requests held unpaid, recharge, pay records) and the money movements behind them.
package com.valdeto.backend

import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId

private const val DAY = 24 * 3600_000L

/** One pay record. dealType: 4 tip, 5 recharge, 6 order payment, 7 refund to balance. */
internal fun Backend.serial(merchantId: String, dealType: Int, title: String, price: Int, option: String, opId: String,
                            vararg vo: Pair<String, Any?>): String {
    val id = nextId()
    serials.add(PaySerial(merchantId, now(), mapOf("createTime" to now(), "dataType" to 0, "dealType" to dealType,
        "id" to id, "operationId" to opId, "price" to price, "priceOption" to option, "title" to title, "type" to "1") + vo))
    return id
}

/** The order's rider as it is now: "name phone", or "" before one took it. */
internal fun rider(r: OrderRec) = listOf(r.o.deliverymanName, r.o.deliverymanPhone).filter { !it.isNullOrEmpty() }.joinToString(" ")

internal fun orderVo(b: Backend, r: OrderRec, price: Int, option: String, payType: Int) = mapOf(
    "createTime" to b.now(), "price" to price, "priceOption" to option, "serialNo" to r.o.serialNo,
    "deliverymanDetail" to rider(r),
    "receiveDetail" to "${r.o.receiver} ${r.o.rePhone} ${r.o.reAddress}", "orderId" to r.o.id,
    "payType" to if (payType == 2) "微信支付" else "余额支付", "fromManagerStoreName" to "", "fromManagerPhone" to "",
    "toManagerStoreName" to "", "toManagerPhone" to "")

/** The order's payment arrived (payType 1 balance, 2 WeChat): appointment orders wait in 1, others go to 2. */
internal fun Backend.orderPaid(r: OrderRec, payType: Int) {
    r.o.payType = payType
    r.o.paySerial = serial(r.merchantId, 6, "订单支付", r.o.price, "-", r.o.id,
        "paySerialOrderVo" to orderVo(this, r, r.o.price, "-", payType))
    turn(r, if (r.o.appointment) 1 else 2)
    log("order ${r.o.id} paid (${if (payType == 2) "WeChat" else "balance"}): ${r.o.price} fen")
}

internal fun Backend.addTip(r: OrderRec, amount: Int, payType: Int) {
    val o = r.o
    o.priceExtra += amount
    o.price += amount
    o.orderPriceVo?.let { it.tipPrice += amount; it.totalInitPrice += amount; it.totalPrice += amount; it.updateTime = now() }
    if (payType == 2) r.paidWx += amount else r.paidBalance += amount
    val vo = orderVo(this, r, amount, "-", payType)
    serial(r.merchantId, 4, "小费", amount, "-", o.id, "paySerialOrderVo" to vo, "paySerialOrderTipVo" to vo)
    log("order ${o.id} tip $amount fen (${if (payType == 2) "WeChat" else "balance"})")
}

/** Gives back what was paid less the rider's compensation, to the balance. */
internal fun Backend.refund(r: OrderRec, compensate: Int) {
    val paid = r.paidBalance + r.paidWx
    val back = maxOf(0, paid - compensate)
    merchants[r.merchantId]!!.balance += back
    r.o.orderRefundDetailsVo = OrderRefundDetails(paid - back, now(), 0, nextId(), r.o.id, back, paid, now())
    if (back > 0) serial(r.merchantId, 7, "退款到余额", back, "+", r.o.id,
        "paySerialOrderVo" to orderVo(this, r, back, "+", r.o.payType))
}

internal fun Backend.rechargePaid(rc: Recharge) {
    val m = merchants[rc.merchantId]!!
    rc.status = 1
    rc.wxPending = false
    m.balance += rc.amount
    serial(m.id, 5, "余额充值", rc.amount, "+", rc.id, "paySerialRechargeVo" to mapOf("createTime" to now(),
        "price" to rc.amount, "priceOption" to "+", "serialNo" to rc.serialNo))
    val n = seed.rechargeBonus[rc.amount.toString()] ?: 0
    val v = seed.voucher
    val t = now()
    repeat(n) { vouchers.add(Voucher(nextId(), m.id, v.amount, v.condition, t, t + v.days * DAY)) }
    log("recharge ${rc.id} paid: ${rc.amount} fen to ${m.phone}, $n vouchers")
}

internal fun Backend.payRoutes() {
    fun amount(b: Map<String, Any?>, key: String) = b.s(key).toIntOrNull()?.takeIf { it > 0 } ?: throw Fail(500, "金额有误")
    fun own(c: Call, id: String) = orders[id]?.takeIf { it.merchantId == c.m.id } ?: throw Fail(500, "订单不存在")
    // prepay builds the app-pay fields on the spot from random hex and a fixed app and partner id,
    // and places no order with WeChat Pay. The routes that call it only mark the order, tip or
    // recharge as pending, so no WeChat payment is ever confirmed by these calls.
    fun prepay(what: String): Map<String, String> {
        val p = mapOf("appid" to "wx00000000standin", "partnerid" to "1900000000", "prepayid" to "wx" + hex(28),
            "packageValue" to "Sign=WXPay", "nonceStr" to hex(32), "timeStamp" to (now() / 1000).toString())
        val sign = MessageDigest.getInstance("MD5").digest(p.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray())
            .joinToString("") { "%02X".format(it) }
        log("WeChat prepay ${p["prepayid"]} for $what (unpaid until an admin notice)")
        return p + ("sign" to sign)
    }

    route("GET", "/pay/balanceAccount/getManagerBalanceAccount") { c ->
        mapOf("balance" to c.m.balance, "createTime" to fmt(c.m.createTime), "deleteTime" to "", "deposit" to 0,
            "frozen" to 0, "id" to "ba" + c.m.id, "subjectId" to c.m.id, "subjectType" to "1", "undetermined" to "0",
            "updateTime" to fmt(now()))
    }
    route("POST", "/pay/balancePay/payMoney") { c ->
        val b = c.map()
        val r = orders[b.s("orderId")]?.takeIf { it.merchantId == c.m.id }
        val amount = b.s("totalAmount").toIntOrNull()
        when {
            r == null -> Env(500, "订单不存在", "订单不存在")
            r.o.status != 0 -> Env(500, "订单已支付或已取消", "订单已支付或已取消")
            amount != r.o.price -> Env(500, "支付金额与订单金额不一致", "支付金额与订单金额不一致")
            c.m.balance < amount -> Env(201, "余额不足", "余额不足，请充值")
            else -> {
                c.m.balance -= amount
                r.paidBalance += amount
                orderPaid(r, 1)
                Env(200, "支付成功", "支付成功")
            }
        }
    }
    route("POST", "/pay/balancePay/payOrderTip") { c ->
        val b = c.map()
        val r = own(c, b.s("orderId"))
        val amount = amount(b, "priceExtra")
        if (r.o.status !in 1..2) throw Fail(500, "当前订单状态不能加小费")
        if (c.m.balance < amount) throw Fail(201, "余额不足")
        c.m.balance -= amount
        addTip(r, amount, 1)
        Env(200, "加价成功")
    }
    route("POST", "/pay/weChatPay/androidPay") { c ->
        val b = c.map()
        val r = own(c, b.s("orderId"))
        if (r.o.status != 0) throw Fail(500, "订单已支付或已取消")
        if (amount(b, "totalAmount") != r.o.price) throw Fail(500, "支付金额与订单金额不一致")
        r.wxOrderPending = true
        prepay("order ${r.o.id}")
    }
    route("POST", "/pay/weChatPay/androidPayTip") { c ->
        val b = c.map()
        val r = own(c, b.s("orderId"))
        val amount = amount(b, "priceExtra")
        if (r.o.status !in 1..2) throw Fail(500, "当前订单状态不能加小费")
        r.wxTipsPending.add(amount)
        prepay("tip $amount of order ${r.o.id}")
    }
    route("POST", "/pay/recharge/create") { c ->
        val amount = amount(c.map(), "totalAmount")
        val t = now()
        val rc = Recharge(nextId(), c.m.id, amount, "RC" + fmt(t, "yyyyMMddHHmmss") + hex(6), t)
        recharges[rc.id] = rc
        mapOf("id" to rc.id, "subjectType" to 1, "subjectId" to c.m.id, "totalAmount" to amount.toString(),
            "rechargeStatus" to 0, "paySerial" to rc.serialNo, "createTime" to t)
    }
    route("POST", "/pay/weChatPay/androidPayBalance") { c ->
        val b = c.map()
        val rc = recharges[b.s("orderId")]?.takeIf { it.merchantId == c.m.id } ?: throw Fail(500, "充值单不存在")
        if (rc.status != 0) throw Fail(500, "该充值单已支付")
        if (amount(b, "totalAmount") != rc.amount) throw Fail(500, "支付金额与充值金额不一致")
        rc.wxPending = true
        prepay("recharge ${rc.id}")
    }
    route("GET", "/pay/weChatPay/checkRecharge") { c ->
        val rc = recharges[c.q("rechargeId")]?.takeIf { it.merchantId == c.m.id } ?: throw Fail(500, "充值单不存在")
        if (rc.status == 1) Env(200, "充值成功", Env(200, "充值成功"))
        else Env(500, "暂未收到支付结果，请稍后再试", Env(500, "未支付"))
    }
    route("GET", "/pay/paySerialInner/paySerial/selectPaySerialPage") { c ->
        val zone = ZoneId.systemDefault()
        val day = runCatching { LocalDate.parse(c.q("dayTime").take(10)) }.getOrElse { throw Fail(500, "日期格式有误") }
        val from = day.atStartOfDay(zone).toInstant().toEpochMilli()
        val to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        // A record's order gives its rider as it is when the record is read, not as at payment time.
        fun current(bean: Map<String, Any?>) = bean + listOf("paySerialOrderVo", "paySerialOrderTipVo").mapNotNull { k ->
            @Suppress("UNCHECKED_CAST") val vo = bean[k] as? Map<String, Any?> ?: return@mapNotNull null
            k to vo + ("deliverymanDetail" to (orders[vo["orderId"]]?.let(::rider) ?: ""))
        }
        page(serials.filter { it.merchantId == c.m.id && it.createTime in from until to }.reversed().map { current(it.bean) },
            c.qi("page"), c.qi("size"))
    }
}
