/*
 * Wraps OrderService calls, using NetConstants.defaultPageSize for every paged request. Order tabs
 * map to StatusOrder codes. Single-state tabs go through getOrder with a "status" entry, and
 * two-state tabs go through getOrderStatusList with a comma-joined "statusList" entry. The
 * remaining methods forward their arguments to the service unchanged.
 */
package com.valdeto.businessclient.data.datasource.net

import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.constant.NetConstants

class NetOrderDataSource(
    private val orderService: OrderService
) {
    /**
     * Exposes the injected service for calls this class does not wrap.
     */
    fun getService() = orderService

    /**
     * These order methods default to page 0, unlike the paging sources above, which start at 1.
     */
    suspend fun getWaitPayOrder(page: Int = 0) =
        getOrder(page, StatusOrder.WAIT_PAY.status)

    /**
     * Pending covers both the WAIT_EFFECT and WAIT_RECEIVE states in one request.
     */
    suspend fun getPendingOrder(page: Int = 0) =
        getOrderStatusList(page, arrayOf(StatusOrder.WAIT_EFFECT.status, StatusOrder.WAIT_RECEIVE.status))

    suspend fun getTakeOrder(page: Int = 0) =
        getOrderStatusList(page, arrayOf(StatusOrder.HAD_RECEIVED.status, StatusOrder.HAD_ARRIVED_SHOP.status))

    suspend fun getSendingOrder(page: Int = 0) =
        getOrder(page, StatusOrder.HAD_TAKE.status)

    suspend fun getDoneOrder(page: Int = 0) =
        getOrder(page, StatusOrder.HAD_SENDED.status)

    suspend fun getCancelOrder(page: Int = 0) =
        getOrder(page, StatusOrder.HAD_CANCEL.status)

    suspend fun getOrderDetail(id: String) = orderService.getOrderDetail(id)

    /**
     * Takes an already joined status string, for callers that build the list themselves instead of
     * using the fixed tab groups.
     */
    suspend fun getOrderStatusListStr(page: Int,statusList: String) = orderService.getOrderList(mapOf("statusList" to statusList), page, NetConstants.defaultPageSize)

    suspend fun getVoucherList(type: String, page: Int) = orderService.getVoucher(type, page, NetConstants.defaultPageSize)
    suspend fun getAddressShippingSorted(page: Int) = orderService.getAddressShippingSorted(page, NetConstants.defaultPageSize)
    suspend fun getAddressDeliverySorted(page: Int) = orderService.getAddressDeliverySorted(page, NetConstants.defaultPageSize)

    private suspend fun getOrder(page: Int, status: Int) =
        orderService.getOrderList(mapOf("status" to status.toString()), page, NetConstants.defaultPageSize)

    /**
     * The two codes become one string separated by a comma with no spaces, sent under the same
     * "statusList" key that getOrderStatusListStr uses.
     */
    private suspend fun getOrderStatusList(page: Int, statusList: Array<Int>) =
        orderService.getOrderList(mapOf("statusList" to statusList.joinToString(",")), page, NetConstants.defaultPageSize)

    suspend fun address2LocationData(address: String) = orderService.getAddressRecognition(address)

    suspend fun getVoucherTemp() = orderService.getVoucherTemp()

    suspend fun statistic(map: Map<String, String>) = orderService.statistic(map)
}
