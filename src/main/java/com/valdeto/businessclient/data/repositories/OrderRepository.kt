/*
 * Wraps each order, voucher, address, statistics, comment and cancellation call of
 * NetOrderDataSource in a Flow built by networkFlow or networkFlowBody, so callers collect results
 * rather than calling the network directly. The declared return types show that networkFlowBody
 * hands out only the response body, while networkFlow keeps the BaseResponse wrapper for the
 * caller to inspect. Paged list queries default to page 0. The default-recipient lookup always
 * asks for page 1 and emits only the first list entry, or null when the list is null. Statistics
 * calls differ only in the "type" key sent, plus begin and end for a custom range. Cancellation is
 * the only method that chooses among several endpoints, and it does so by the order's status.
 */
package com.valdeto.businessclient.data.repositories

import com.valdeto.businessclient.api.OrderBuildParam
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.bean.BusinessData
import com.valdeto.businessclient.bean.ErrorReportParams
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderPriceBean
import com.valdeto.businessclient.bean.OrderRefundDetails
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.businessclient.data.datasource.net.NetOrderDataSource
import com.valdeto.lib.ext.networkFlow
import com.valdeto.lib.ext.networkFlowBody
import com.valdeto.lib.http.BaseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * The repository keeps no state besides the injected data source. Some methods use the data
 * source's own paging helpers, and others go through getService() to reach service endpoints
 * directly.
 */
class OrderRepository(private val orderDataSource: NetOrderDataSource) {
    //待付款
    fun getWaitPayOrder(page: Int = 0) = networkFlowBody { orderDataSource.getWaitPayOrder(page) }
    //待生效
    fun getPendingOrder(page: Int = 0) = networkFlowBody { orderDataSource.getPendingOrder(page) }
    //已接单
    fun getTakeOrder(page: Int = 0) = networkFlowBody { orderDataSource.getTakeOrder(page) }
    //配送中
    fun getSendingOrder(page: Int = 0) = networkFlowBody { orderDataSource.getSendingOrder(page) }
    //配送进度
    fun getTrackInfo(orderId :String) = networkFlow { orderDataSource.getService().trackInfo(orderId) }
    //已完成
    fun getDoneOrder(page: Int = 0) = networkFlowBody { orderDataSource.getDoneOrder(page) }
    //已取消
    fun getCancelOrder(page: Int = 0) = networkFlowBody { orderDataSource.getCancelOrder(page) }
    //订单详情
    fun getOrderDetail(id: String) = networkFlowBody { orderDataSource.getOrderDetail(id) }
    //订单列表-新
    fun getOrderStatusList(page: Int, statusList: String) = networkFlowBody { orderDataSource.getOrderStatusListStr(page, statusList) }
    //代金券，积分，优惠券
    fun getVoucherList(type: String, page: Int) = networkFlowBody { orderDataSource.getVoucherList(type, page) }
    //寄件人
    fun getAddressShippingSorted(page: Int) = networkFlowBody { orderDataSource.getAddressShippingSorted(page) }
    //默认收货人
    fun getAddressDeliverySorted() = networkFlowBody { orderDataSource.getAddressDeliverySorted(1) }.transform { emit(it.list?.get(0)) }
    //地址解析
    fun address2LocationData(address: String) = networkFlow { orderDataSource.address2LocationData(address) }

    /**
     * The nullable VoucherBean type means collectors must handle the case where the body carries
     * no voucher.
     */
    fun getVoucherTemp(): Flow<VoucherBean?> = networkFlowBody { orderDataSource.getVoucherTemp() }

    //计算下单-新
    fun countPrice(order: OrderBuildParam): Flow<BaseResponse<OrderPriceBean?>> = networkFlow { orderDataSource.getService().countPrice(order) }

    //错单举报详情
    fun getReportDetail(orderId: String): Flow<ErrorReportParams?> = networkFlowBody { orderDataSource.getService().getReportDetail(orderId) }

    //创建订单
    fun createOrder(order: OrderBuildParam): Flow<BaseResponse<BaseResponse<Order>?>> = networkFlow { orderDataSource.getService().createOrder(order) }

    //订单状态检查
    fun checkOrderStatus(orderId: String): Flow<BaseResponse<Int?>> = networkFlow { orderDataSource.getService().checkOrderStatus(orderId) }

    //取消订单
    fun cancelOrder(orderId: String, status: Int, reasonId: Int, reason: String): Flow<BaseResponse<String?>> = networkFlow {
        // The status code picks one of five service endpoints. Only the pending, unpicked and
        // in-delivery branches forward reasonId and reason, so these arguments are dropped in the
        // unpaid and fallback branches. For example, a status equal to StatusOrder.HAD_TAKE.status
        // is routed to cancelDeliveryOrder along with its reason.
        when (status) {
            // An unpaid order is cancelled by id alone.
            StatusOrder.WAIT_PAY.status -> {
                //待支付
                orderDataSource.getService().cancelUnpaidOrder(orderId)
            }
            // The waiting-to-take-effect and waiting-to-be-received statuses share the
            // pending-cancel endpoint.
            StatusOrder.WAIT_EFFECT.status, StatusOrder.WAIT_RECEIVE.status -> {
                orderDataSource.getService().cancelPendingOrder(orderId, reasonId, reason)
            }
            // The received and arrived-at-shop statuses both use the unpicked-order endpoint.
            StatusOrder.HAD_RECEIVED.status, StatusOrder.HAD_ARRIVED_SHOP.status -> {
                orderDataSource.getService().cancelUnpickOrder(orderId, reasonId, reason)
            }
            // The WRONG status is cancelled the same way as an order that has been picked up.
            StatusOrder.HAD_TAKE.status, StatusOrder.WRONG.status -> {
                //已取货 错误
                orderDataSource.getService().cancelDeliveryOrder(orderId, reasonId, reason)
            }
            else -> {
                // Any status matched by none of the branches above, including unknown codes,
                // reaches the generic cancel endpoint, which receives no reason.
                orderDataSource.getService().cancelOrder(orderId)
            }
        }
    }

    //昨天
    fun statisticYesterday(): Flow<BaseResponse<BusinessData?>> = networkFlow { orderDataSource.getService().statistic(mapOf("type" to "Yesterday")) }

    //本周
    fun statisticThisWeek(): Flow<BaseResponse<BusinessData?>> = networkFlow { orderDataSource.getService().statistic(mapOf("type" to "ThisWeek")) }

    //上周
    fun statisticLastWeek(): Flow<BaseResponse<BusinessData?>> = networkFlow { orderDataSource.getService().statistic(mapOf("type" to "LastWeek")) }

    //本月
    fun statisticThisMonth(): Flow<BaseResponse<BusinessData?>> = networkFlow { orderDataSource.getService().statistic(mapOf("type" to "ThisMonth")) }

    //上月
    fun statisticLastMonth(): Flow<BaseResponse<BusinessData?>> = networkFlow { orderDataSource.getService().statistic(mapOf("type" to "LastMonth")) }

    //自定义时间
    fun statisticDefault(start: String, end: String): Flow<BaseResponse<BusinessData?>> = networkFlow { orderDataSource.getService().statistic(mapOf("type" to "Default", "begin" to start, "end" to end)) }

    //订单退款详情
    fun getOrderRefundDetails(orderId: String): Flow<BaseResponse<OrderRefundDetails?>> = networkFlow { orderDataSource.getService().getOrderRefundDetail(orderId) }

    //取货评价
    fun comment(deliverymanId: String, orderId: String, pickupSpeed: Int, serviceAttitude: Int, comment: String) = networkFlow { orderDataSource.getService().comment(mapOf("deliverymanId" to deliverymanId, "orderId" to orderId, "pickupSpeed" to pickupSpeed.toString(), "serviceAttitude" to serviceAttitude.toString(), "comment" to comment)) }

}
