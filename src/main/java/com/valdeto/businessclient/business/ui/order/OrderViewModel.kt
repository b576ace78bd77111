/*
 * Backs an order list screen: it pages orders filtered by a status list from saved state, and runs
 * the cancel and tip flows. Cancelling starts in checkOrderStatus, which refreshes the order's
 * status from the server. It then either tells the view to drop the order or moves on to
 * queryCancelReason. That method loads and caches reasons per status, and either emits them for
 * the user to pick or calls cancelOrder directly. Single-use events carry each outcome to the
 * view.
 */
package com.valdeto.businessclient.business.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.StringUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.data.datasource.list.OrderListDataSource
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
    private val dictRepository: DictRepository
) : BaseViewModel() {
    val toolBarConfig = MutableLiveData(
        ToolbarConfig(
            StringUtils.getString(R.string.my_order),
            false
        )
    )
    /**
     * Falls back to an empty string when the extra is absent; each new OrderListDataSource
     * receives this value.
     */
    private val statusList = savedStateHandle.get<String>(
        "extra_order_status_list"
    ) ?: ""
    /**
     * Keyed by order status; a list is stored only when it is non-empty, so a status with no
     * reasons is queried again every time.
     */
    internal val cancelReasonMap = HashMap<Int, List<DictSimpleItemBean>>()
    val cancelOrderEvent = SingleLiveEvent<Pair<Order, List<DictSimpleItemBean>>>()
    val addPriceExtraEvent = SingleLiveEvent<String>()
    val callPhoneEvent = SingleLiveEvent<String?>()
    val removeOldOrderLiveData = SingleLiveEvent<Pair<String, Int>>()
    val refreshListLiveData = SingleLiveEvent<Boolean>()

    /**
     * cachedIn keeps loaded pages for the life of viewModelScope; the factory builds a fresh data
     * source whenever paging invalidates.
     */
    val flow: Flow<PagingData<Order>> = Pager(
        config = PagingConfig(pageSize = 10, prefetchDistance = 5, initialLoadSize = 10),
        pagingSourceFactory = { OrderListDataSource(statusList) }
    ).flow.cachedIn(viewModelScope)

    fun checkOrderStatus(order: Order, status: Int) {
        viewModelScope.launch {
            orderRepository.checkOrderStatus(order.id)
                .onStart { showDialog() }
                .catch {
                    // A thrown error only closes the dialog opened in onStart; no message is
                    // shown.
                    dismissDialog()
                }
                .collect {
                    if (it.isOk()) {
                        val resultStatus = it.data
                        // Keeps the caller's status when the server returns no data.
                        order.status = resultStatus ?: status
                        // Example: called with 2 and the server answers 5 (not the arrived-at-shop
                        // status), so the view removes the order with 5. If the server answers 2
                        // or null, reasons are fetched for 2.
                        if (resultStatus != null && resultStatus != status) {
                            if (resultStatus != StatusOrder.HAD_ARRIVED_SHOP.status) {
                                removeOldOrderLiveData.postValue(order.id to resultStatus!!)
                                dismissDialog()
                            } else {
                                // 已经到达门店
                                queryCancelReason(order, resultStatus)
                            }
                        } else {
                            queryCancelReason(order, status)
                        }
                    } else {
                        toast(it.msg)
                        dismissDialog()
                    }
                }
        }
    }

    fun cancelOrder(
        orderId: String,
        status: Int,
        id: Int,
        reason: String
    ) {
        viewModelScope.launch {
            orderRepository.cancelOrder(orderId, status, id, reason)
                .onStart { showDialog() }
                .onCompletion {
                    dismissDialog()
                }.collect {
                    // The list refresh is requested whether or not the cancel succeeded; a failure
                    // also shows the server message.
                    refreshListLiveData.call()
                    if (!it.isOk()) {
                        toast(it.msg)
                    }
                }
        }
    }

    fun queryCancelReason(order: Order, status: Int) {
        // A cached hit emits at once and closes the dialog that checkOrderStatus opened.
        if (cancelReasonMap.containsKey(status)) {
            cancelOrderEvent.setValue(order to cancelReasonMap[status]!!)
            dismissDialog()
        } else {
            viewModelScope.launch {
                dictRepository.getCancelReason(status)
                    .onCompletion {
                        dismissDialog()
                    }
                    .collect {
                        val data = it.data
                        if (it.isOk()) {
                            // When the call fails or returns no items, nothing reaches the view
                            // apart from the dialog closing. Only the first item's list is used.
                            if (!data.isNullOrEmpty()) {
                                val list = data[0].list ?: listOf()
                                if (list.isEmpty()) {
                                    // 默认没有原因的直接调用接口
                                    cancelOrder(order.id, status, -1, "")
                                } else {
                                    cancelReasonMap[status] = list
                                    cancelOrderEvent.setValue(order to list)
                                }
                            }
                        }
                    }
            }
        }
    }

    fun addPriceExtra(order: Order) {
        addPriceExtraEvent.setValue(order.id)
    }

    // 拨打电话
    fun callPhone(deliverymanPhone: String?) {
        callPhoneEvent.value = deliverymanPhone
    }

    // 增加配送费
    fun addPrice(orderId: String, price: Int) {
        // Multiplies by 100 before starting the tip screen, so 5 becomes 500.
        OrderPayActivity.startTip(orderId, price * 100)
    }
}
