/*
 * Checks two order rules through the real code paths: which OrderService endpoint a cancel reaches
 * for each order status, and which text Order.calcTime gives for each status and timing. The
 * cancel test puts a dynamic proxy in place of the network service, records every call the
 * repository makes, and answers each call with one fixed success response. The time test builds
 * each Order relative to a single clock reading and compares the string of its calcTime.
 */
package com.valdeto.businessclient

import com.blankj.utilcode.util.TimeUtils
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderTurning
import com.valdeto.businessclient.data.datasource.net.NetOrderDataSource
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.http.BaseResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The rules the order jobs (27-34) rest on. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    /**
     * Koin's global context is cleared after each test, so nothing started during one test stays
     * registered for the next.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun cancelEndpointFollowsStatus() {
        val calls = ArrayList<String>()
        // Every OrderService call lands in this handler. A suspend function's last argument is its
        // Continuation, so dropLast(1) keeps only the real arguments. The returned BaseResponse is
        // handed back at once, with no suspension.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderService::class.java)) { _, m, args ->
            calls += m.name + args.dropLast(1) // the last argument is the coroutine's continuation
            BaseResponse(200, "订单已取消", "订单已取消")
        } as OrderService
        // The real data source and repository sit over the proxy, so the routing under test is the
        // repository's own.
        val repository = OrderRepository(NetOrderDataSource(service))
        // first() collects each flow, which makes the service call happen. The statuses are listed
        // so that each pair of expected entries maps one endpoint. Status 0 maps to the unpaid
        // cancel with the id only; 1 and 2 map to pending; 3 and 4 to unpick; 5 and 52 to
        // delivery; 51 and 6 to the plain cancel with the id only.
        for (status in listOf(0, 1, 2, 3, 4, 5, 52, 51, 6)) runBlocking { repository.cancelOrder("9", status, 3, "配送员态度太差").first() }
        assertEquals(listOf("cancelUnpaidOrder[9]", "cancelPendingOrder[9, 3, 配送员态度太差]", "cancelPendingOrder[9, 3, 配送员态度太差]",
            "cancelUnpickOrder[9, 3, 配送员态度太差]", "cancelUnpickOrder[9, 3, 配送员态度太差]",
            "cancelDeliveryOrder[9, 3, 配送员态度太差]", "cancelDeliveryOrder[9, 3, 配送员态度太差]",
            "cancelOrder[9]", "cancelOrder[9]"), calls)
    }

    @Test
    fun timeTextsFollowStatus() {
        // All times are offsets from this one reading. The extra 30 s on targets keeps the minute
        // count from dropping while the test runs.
        val now = System.currentTimeMillis()
        val min = 60_000L
        // The appointment flag is set only when an appointment time is given. Both createTime and
        // updateTime default to now.
        fun text(status: Int, type: Int = 0, arrive: Long = 0, deliver: Long = now + 30 * min, created: Long = now,
                 turning: List<OrderTurning>? = null, appointment: Long = 0) =
            Order(status = status, type = type, expectedArrived = arrive, expectedDelivery = deliver, createTime = created,
                updateTime = now, orderTurningVoList = turning, appointment = appointment > 0, appointmentDate = appointment).calcTime().toString()
        // The completed and cancelled texts end with a time formatted this way. Every time passed
        // in is now, so they all match.
        val time = TimeUtils.millis2String(now)
        // Created 40 s ago against a 15-minute pay window leaves 14 min 20 s, which shows as 14:
        // leftover seconds are dropped.
        assertEquals("剩余14分钟", text(0, created = now - 40_000)) // 15 minutes to pay
        // Past the pay window the count stops at 0 rather than going negative.
        assertEquals("剩余0分钟", text(0, created = now - 16 * min))
        assertEquals("预计5分钟内骑手接单", text(2))
        assertEquals("骑手预计1小时30分钟内到店", text(3, arrive = now + 90 * min + 30_000))
        // A whole number of hours shows with no minute part.
        assertEquals("骑手预计2小时内到店", text(3, arrive = now + 120 * min + 30_000))
        // 1450 min shows as 24 hours 10 minutes, not wrapped into days.
        assertEquals("骑手预计24小时10分钟内到店", text(3, arrive = now + 1450 * min + 30_000))
        // Type 3 changes the place named in the text from the shop to the pickup place.
        assertEquals("骑手预计20分钟内到取货地", text(3, type = 3, arrive = now + 20 * min + 30_000))
        // An arrival already passed still shows 1 minute.
        assertEquals("骑手预计1分钟内到店", text(3, arrive = now - 5 * min)) // late
        // With an appointment, its time replaces expectedArrived and the word for "within" is
        // dropped. 39.5 min shows as 40, so this path is not truncated.
        assertEquals("骑手预计40分钟到店", text(3, arrive = now + 90 * min, appointment = now + 40 * min - 30_000))
        // Status 5 counts down to expectedDelivery instead.
        assertEquals("骑手预计25分钟内送达", text(5, deliver = now + 25 * min + 30_000))
        assertEquals("订单已完成\n$time", text(6))
        assertEquals("订单已完成\n$time", text(8))
        // A cancel turning with a reason gives the reason and its time.
        assertEquals("取消原因: 我不需要配送了\n$time", text(7, turning = listOf(OrderTurning(status = 7, reason = "我不需要配送了", createTime = now))))
        assertEquals("订单已取消", text(7, turning = listOf(OrderTurning(status = 7))))
        assertEquals("等待骑手退回", text(51))
        assertEquals("订单异常，骑手已暂停配送!", text(52))
        // Status 2 with no expectedDelivery gives an empty text.
        assertEquals("", text(2, deliver = 0))
    }
}
