/*
 * Base view model for order screens: it hands the order and dictionary repositories to subclasses
 * and exposes one shared event for cancelling an order.
 */
package com.valdeto.businessclient.business.ui.order

import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.bus.event.SingleLiveEvent

open class OrderBaseViewModel(
    protected val orderRepository: OrderRepository,
    protected val dictRepository: DictRepository
) : BaseViewModel() {
    //取消订单
    val cancelOrderEvent = SingleLiveEvent<Pair<Order, List<DictSimpleItemBean>>>()
}
