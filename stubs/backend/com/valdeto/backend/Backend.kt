// Stand-in for the app's REST backend (NetworkModule's base URL, the five Retrofit services in api/*.kt):
// an in-memory server on 127.0.0.1 (JDK HttpServer + Moshi) that does the work behind every endpoint.
// Envelope {"code","msg","data"}: 200 = success, 201 = balance too low, 500 = business error (HTTP 200);
// HTTP 401 when the bearer token is missing, unknown or expired. The SMS gateway stand-in logs every code
// it sends as "SMS to <phone>: code <6 digits>". WeChat payments stay unpaid until an admin notice below.
//
// Admin paths (no token; query parameters; HTTP 200 + code 200 on success, HTTP 400 + code 500 + msg else):
//   /admin/order/accept?id=&name=&phone=   rider accepts (2 -> 3)
//   /admin/order/arrive?id=                rider at the pickup place (3 -> 4)
//   /admin/order/pickup?id=&photo=         picked up (4 -> 5); photo (URL or fileId) needed if photoVerify
//   /admin/order/deliver?id=&photo=        delivered (5 -> 6); photo as above
//   /admin/order/abnormal?id=  body: ErrorReportParams JSON (reason, reasonId, reasonInfo, extraInfo,
//                              extraInfoUrls (URLs or fileIds), address, locationLat/Lng, recoverTime) (3|4|5 -> 52)
//   /admin/order/recover?id=               abnormal cleared (52 -> status before it)
//   /admin/order/returned?id=              goods back at the shop after a cancel in delivery (51 -> 7)
//   /admin/shop/approve?phone=  /admin/shop/reject?phone=   certification result for the merchant's shop
//   /admin/wxpay/order?id=<orderId>  /admin/wxpay/tip?id=<orderId>  /admin/wxpay/recharge?id=<rechargeId>
//                              WeChat payment notice for a prepay the app requested (androidPay / androidPayTip /
//                              androidPayBalance)
//   /admin/version?no=&name=&content=&force=&size=   publish a new APK version row (size = APK bytes served)
//   /admin/clock?days=&hours=&minutes=     move the server clock forward, or back with negative values
//                                          (timeouts, expiry, statistics)
package com.valdeto.backend

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Call(val path: String, val query: Map<String, String>, val body: ByteArray, private val b: Backend) {
    lateinit var m: Merchant
    fun q(name: String) = query[name] ?: ""
    fun qi(name: String) = q(name).toIntOrNull() ?: 0
    fun <T> json(type: Class<T>): T = b.moshi.adapter(type).fromJson(String(body, Charsets.UTF_8))
        ?: throw Fail(500, "请求参数错误")
    fun map(): Map<String, Any?> = b.moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).fromJson(String(body, Charsets.UTF_8)) ?: emptyMap()
}

/** A body map value as text; numbers as integers when whole. */
fun Map<String, Any?>.s(key: String): String = when (val v = this[key]) {
    null -> ""
    is Double -> if (v % 1 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

class Backend private constructor(private val server: HttpServer, private val exec: ExecutorService, seedText: String) {
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    internal val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    internal val seed: Seed = moshi.adapter(Seed::class.java).fromJson(seedText)!!
    private val lines = mutableListOf<String>()
    private val routes = HashMap<String, Pair<Boolean, (Call) -> Any?>>()
    internal val rnd = SecureRandom()
    internal var clockOffset = 0L
    private var seq = 10000L
    internal val merchants = LinkedHashMap<String, Merchant>()
    internal val tokens = HashMap<String, Token>()
    internal val sms = HashMap<String, Pair<String, Long>>()
    internal val orders = LinkedHashMap<String, OrderRec>()
    internal val shipping = HashMap<String, MutableList<AddressDeliverVo>>()
    internal val sending = HashMap<String, MutableList<AddressDeliverVo>>()
    internal val vouchers = mutableListOf<Voucher>()
    internal val recharges = LinkedHashMap<String, Recharge>()
    internal val serials = mutableListOf<PaySerial>()
    internal val files = HashMap<String, FileRec>()
    internal val feedback = mutableListOf<Map<String, Any?>>()
    internal var version: Map<String, Any?> = emptyMap()

    init {
        userRoutes()
        orderRoutes()
        payRoutes()
        adminRoutes()
        publish(seed.version)
        server.createContext("/") { handle(it) }
        server.executor = exec
        server.start()
        log("listening on $baseUrl")
    }

    fun stop() {
        server.stop(0)
        exec.shutdownNow()
    }

    /** A snapshot of the log lines. */
    fun log(): List<String> = synchronized(lines) { lines.toList() }

    internal fun log(line: String) {
        synchronized(lines) { lines.add(line) }
        println("[backend] $line")
    }

    internal fun now() = System.currentTimeMillis() + clockOffset
    internal fun nextId() = (++seq).toString()
    internal fun hex(n: Int) = (1..n).joinToString("") { "0123456789abcdef"[rnd.nextInt(16)].toString() }
    internal fun digits(n: Int) = (1..n).joinToString("") { rnd.nextInt(10).toString() }
    internal fun fmt(ms: Long, p: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(p).format(Date(ms))

    internal fun route(method: String, path: String, public: Boolean = false, h: (Call) -> Any?) {
        routes["$method $path"] = public to h
    }

    internal fun merchant(phone: String) = merchants.values.find { it.phone == phone }

    internal fun fileUrl(id: String?): String =
        if (id != null && files[id]?.bytes != null) "${baseUrl}files/$id" else ""

    /** A fileId of this server becomes its URL; anything else is taken as a URL already. */
    internal fun urlOf(v: String) = if (files.containsKey(v)) fileUrl(v) else v

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod
        val path = ex.requestURI.rawPath
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        val body = ex.requestBody.readBytes()
        val admin = path.startsWith("/admin/")
        var note: String
        val raw: Raw = synchronized(this) {
            try {
                sweep()
                val (public, h) = routes["$method $path"]
                    ?: routes["$method " + path.substringBeforeLast('/') + "/*"]
                    ?: throw Fail(404, "接口不存在")
                val call = Call(path, query, body, this)
                if (!public) call.m = auth(ex.requestHeaders.getFirst("Authorization"))
                when (val r = h(call)) {
                    is Raw -> r.also { note = "${r.status}" }
                    is Env -> json(200, r).also { note = "${r.code} ${r.msg}" }
                    else -> json(200, Env(200, "操作成功", r)).also { note = "200" }
                }
            } catch (f: Fail) {
                val status = when { f.code == 401 || f.code == 404 -> f.code; admin -> 400; else -> 200 }
                note = "${f.code} ${f.message}"
                json(status, Env(f.code, f.message ?: "", f.data))
            } catch (e: Exception) {
                if (e is JsonDataException || e is JsonEncodingException) {
                    note = "500 bad body: ${e.message}"
                    json(if (admin) 400 else 200, Env(500, "请求参数错误"))
                } else {
                    note = "HTTP 500 $e"
                    e.printStackTrace()
                    json(500, Env(500, "服务器内部错误"))
                }
            }
        }
        log("$method $path -> $note")
        ex.responseHeaders.add("Content-Type", raw.type)
        ex.sendResponseHeaders(raw.status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        if (raw.bytes.isNotEmpty()) ex.responseBody.use { it.write(raw.bytes) }
        ex.close()
    }

    private fun json(status: Int, env: Env) =
        Raw(status, "application/json; charset=utf-8", moshi.adapter(Env::class.java).toJson(env).toByteArray())

    private fun auth(header: String?): Merchant {
        val value = header?.trim()?.let { if (it.startsWith("bearer ", true)) it.substring(7).trim() else null }
        val t = tokens[value ?: ""]
        if (t == null || t.expiration <= now()) throw Fail(401, "登录已失效，请重新登录")
        return merchants[t.merchantId]!!
    }

    /** Time-driven steps: unpaid orders time out after 15 min, appointments become active 30 min ahead. */
    private fun sweep() {
        val t = now()
        for (r in orders.values) {
            if (r.o.status == 0 && r.o.createTime + 15 * 60_000 <= t) {
                releaseVoucher(r)
                turn(r, 7, reason = "超时未支付，订单已自动取消", subjectType = 0, at = r.o.createTime + 15 * 60_000)
            }
            if (r.o.status == 1 && r.o.appointmentDate - 30 * 60_000 <= t)
                turn(r, 2, subjectType = 0, at = maxOf(r.o.updateTime, r.o.appointmentDate - 30 * 60_000))
        }
    }

    /** Records a status change in the order's history. subjectType: 0 system, 1 merchant, 2 rider. */
    internal fun turn(r: OrderRec, status: Int, reason: String = "", url: String = "", subjectType: Int = 1, at: Long = now()) {
        val o = r.o
        o.status = status
        o.updateTime = at
        val subject = when (subjectType) { 1 -> r.merchantId; 2 -> o.deliverymanId ?: ""; else -> "" }
        o.orderTurningVoList!!.add(OrderTurning(address = if (status == 5) o.address ?: "" else if (status == 6) o.reAddress ?: "" else "",
            createTime = at, id = nextId(), extraUrl = url, orderId = o.id, reason = reason, status = status,
            subjectId = subject.toLongOrNull() ?: 0, subjectType = subjectType, updateTime = at))
    }

    internal fun releaseVoucher(r: OrderRec) {
        vouchers.find { it.id == r.voucherId }?.orderId = ""
        r.voucherId = null
    }

    internal fun publish(v: SeedVersion) {
        val id = "apk${v.apkVersionNo}"
        val bytes = ByteArray(maxOf(v.apkSize, 4)) { (it * 31 + 7).toByte() }
        "PK\u0003\u0004".toByteArray().copyInto(bytes)
        files[id] = FileRec(id, "", "application/vnd.android.package-archive", bytes)
        version = mapOf("apkFileId" to id, "apkFileUrl" to fileUrl(id), "apkVersion" to v.apkVersion,
            "apkVersionNo" to v.apkVersionNo, "createTime" to now(), "deleteTime" to 0L, "forceUpdate" to v.forceUpdate,
            "id" to nextId(), "type" to v.type, "updateContent" to v.updateContent, "updateTime" to fmt(now()))
        log("version row: ${v.apkVersion} (${v.apkVersionNo}) at ${fileUrl(id)}")
    }

    private fun adminRoutes() {
        fun order(c: Call, vararg from: Int): OrderRec {
            val r = orders[c.q("id")] ?: throw Fail(500, "订单不存在")
            if (r.o.status !in from) throw Fail(500, "订单状态为${r.o.status}，不能执行此操作")
            return r
        }
        fun photo(c: Call, r: OrderRec): String {
            if (r.photo && c.q("photo").isEmpty()) throw Fail(500, "该订单需要拍照")
            return urlOf(c.q("photo"))
        }
        route("GET", "/admin/order/accept", true) { c ->
            val r = order(c, 2)
            r.o.deliverymanId = nextId()
            r.o.deliverymanName = c.q("name").ifEmpty { "骑手" }
            r.o.deliverymanPhone = c.q("phone").ifEmpty { "13900000000" }
            r.o.expectedArrived = maxOf(now() + 15 * 60_000, if (r.o.appointment) r.o.appointmentDate else 0)
            turn(r, 3, subjectType = 2); r.o
        }
        route("GET", "/admin/order/arrive", true) { c -> order(c, 3).also { turn(it, 4, subjectType = 2) }.o }
        route("GET", "/admin/order/pickup", true) { c ->
            val r = order(c, 4)
            r.o.expectedDelivery = now() + ((r.o.orderPriceVo?.distanceTime ?: 0) + 10) * 60_000L
            turn(r, 5, url = photo(c, r), subjectType = 2); r.o
        }
        route("GET", "/admin/order/deliver", true) { c -> order(c, 5).also { turn(it, 6, url = photo(c, it), subjectType = 2) }.o }
        route("GET", "/admin/order/abnormal", true) { c ->
            val r = order(c, 3, 4, 5)
            val p = if (c.body.isEmpty()) ErrorReportParams() else c.json(ErrorReportParams::class.java)
            r.report = p.copy(orderId = r.o.id, subjectId = r.o.deliverymanId, createTime = now(),
                extraInfoUrls = p.extraInfoUrls?.map { urlOf(it) })
            r.prevStatus = r.o.status
            turn(r, 52, reason = p.reason, subjectType = 2); r.o
        }
        route("GET", "/admin/order/recover", true) { c -> order(c, 52).also { turn(it, it.prevStatus, subjectType = 2) }.o }
        route("GET", "/admin/order/returned", true) { c -> order(c, 51).also { turn(it, 7, reason = "物品已退回", subjectType = 2) }.o }
        for ((name, state) in listOf("approve" to 1, "reject" to 2)) route("GET", "/admin/shop/$name", true) { c ->
            val m = merchant(c.q("phone")) ?: throw Fail(500, "商家不存在")
            if (m.authStatus == -1) throw Fail(500, "该商家尚未提交店铺信息")
            m.authStatus = state
            m.authTime = now()
            log("shop of ${m.phone} ${if (state == 1) "approved" else "rejected"}")
            Env(200, "操作成功", state)
        }
        route("GET", "/admin/wxpay/order", true) { c ->
            val r = order(c, 0)
            if (!r.wxOrderPending) throw Fail(500, "该订单没有待支付的微信预支付")
            r.wxOrderPending = false
            r.paidWx += r.o.price
            orderPaid(r, 2); r.o
        }
        route("GET", "/admin/wxpay/tip", true) { c ->
            val r = order(c, 1, 2)
            if (r.wxTipsPending.isEmpty()) throw Fail(500, "该订单没有待支付的小费")
            addTip(r, r.wxTipsPending.removeAt(r.wxTipsPending.lastIndex), 2); r.o
        }
        route("GET", "/admin/wxpay/recharge", true) { c ->
            val rc = recharges[c.q("id")] ?: throw Fail(500, "充值单不存在")
            if (rc.status != 0 || !rc.wxPending) throw Fail(500, "该充值单没有待支付的微信预支付")
            rechargePaid(rc); rc.id
        }
        route("GET", "/admin/version", true) { c ->
            if (c.qi("no") <= 0) throw Fail(500, "缺少版本号")
            publish(SeedVersion(c.q("name").ifEmpty { "v${c.qi("no")}" }, c.qi("no"), c.q("force") == "true", 2,
                c.q("content"), c.q("size").toIntOrNull() ?: seed.version.apkSize))
            version
        }
        route("GET", "/admin/clock", true) { c ->
            clockOffset += ((c.qi("days") * 24L + c.qi("hours")) * 60 + c.qi("minutes")) * 60_000
            log("clock now ${fmt(now())}")
            fmt(now())
        }
        for (p in routes.keys.filter { it.startsWith("GET /admin/") }) routes["POST " + p.substring(4)] = routes[p]!!
    }

    companion object {
        fun start(port: Int = 0, seedPath: String = "stubs/backend/seed.json"): Backend {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val exec = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
            return Backend(server, exec, File(seedPath).readText())
        }
    }
}

/** Manual run: port (default 8080) and optional seed path; blocks. */
fun main(args: Array<String>) {
    val b = Backend.start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1) ?: "stubs/backend/seed.json")
    println("backend at ${b.baseUrl}")
    Thread.currentThread().join()
}
