/*
 * Backs an order detail screen: it reads the order id from saved state, loads the order through
 * the repository into LiveData, and turns the view's click commands into navigation, phone or
 * cancel events. Cancelling runs as a chain: checkOrderStatus confirms the server status still
 * matches, queryCancelReason loads reasons, and then either cancelOrder runs at once or
 * cancelOrderEvent lets the view pick a reason and call cancelOrder itself. After a cancel attempt
 * the order is reloaded and initStatus is posted on the Bus. onResume reloads the order every
 * time, so the screen picks up changes made on the payment or new-order screens.
 */
package com.valdeto.businessclient.business.ui.order

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.ErrorReportParams
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderRefundDetails
import com.valdeto.businessclient.bean.TrackerInfoBean
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.business.ui.order.create.FragmentPriceDetail
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.data.Bus
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
     private val orderRepository: OrderRepository,
    private val dictRepository: DictRepository,
) : BaseViewModel() {
    /**
     * Empty when the extra is missing; every repository call below uses this id.
     */
    val orderId: String =
        savedStateHandle["extra_order_id"] ?: ""

    val orderRefundDetailEvent = SingleLiveEvent<OrderRefundDetails>()

    // 弹窗取消订单
    val cancelOrderEvent = SingleLiveEvent<Pair<Order, List<DictSimpleItemBean>>>()

    // 跳转订单流程
    val orderFlowEvent = SingleLiveEvent<Order>()

    // 订单详情
    val orderDetail = MutableLiveData<Order>()

    // 轨迹信息
    val trackInfo = MutableLiveData<TrackerInfoBean>()

    // 拨打电话
    val callPhoneEvent = SingleLiveEvent<Pair<String, String>>()

    // 回到订单刷新
    private var refreshFromPay = false

    // 复制订单号
    val onClickCopyOrderId = BindingCommand<View>(viewModelScope) {
        ClipboardUtils.copyText(orderId)
        toast("复制成功")
    }

    // 操作按钮
    val onClickActionBtn = BindingCommand<View>(viewModelScope) {
        // Does nothing until getOrder has posted an order, so taps before the first load are
        // ignored.
        orderDetail.value?.apply {
            onClickAction(this)
        }
    }

    // 查看金额明细
    val onClickPriceDetail = BindingCommand<View>(viewModelScope) {
        orderDetail.value?.apply {
            startContainerActivity(
                FragmentPriceDetail::class.java.canonicalName,
                bundleOf("extra_order_price" to orderPriceVo, "weight" to weight)
            )
        }
    }

    // 取消订单
    val onClickCancel = BindingCommand<View>(viewModelScope) {
        orderDetail.value?.apply {
            queryCancelReason(this, status)
        }
    }

    // 订单流程
    val onClickOrderFlow = BindingCommand<View>(viewModelScope) {
        orderFlowEvent.call()
    }

    // 呼叫达人
    val onClickCallDm = BindingCommand<View>(viewModelScope) {
        orderDetail.value?.apply {
            // A missing shipping address or phone field becomes an empty string, so the event
            // always carries two non-null strings.
            val phone = addressShippingVo?.phone ?: ""
            val phoneNo = addressShippingVo?.phoneNo ?: ""
            callPhoneEvent.postValue(Pair(phone, phoneNo))
        }
    }

    /**
     * -1 means no order has loaded yet; getOrder sets it only once, so later reloads keep the
     * status the screen first showed.
     */
    var initStatus: Int = -1

    val orderReportDetailLiveData = MutableLiveData<ErrorReportParams>()


    /**
     * 订单状态校验
     */
    fun checkOrderStatus(
        order: Order,
        status: Int
    ) {
        viewModelScope.launch {
            orderRepository.checkOrderStatus(order.id)
                .onStart {
                    showDialog()
                }
                .catch {
                    // With no onCompletion here, the dialog is closed both on error and on each
                    // result.
                    dismissDialog()
                }
                .collect {
                    // Closed on the answer too; the cancel flow below opens its own.
                    dismissDialog()
                    if (it.isOk) {
                        // A null status counts as changed too; e.g. if the caller passed 2 and the
                        // server returns 3, the user gets a toast and a reload instead of the
                        // cancel flow.
                        if (it.data == null || it.data != status) {
                            ToastUtils.showShort("订单状态已更新,请查看最新状态")
                            getOrder()
                        } else {
                            queryCancelReason(order, status)
                        }
                    } else {
                        toast(it.msg)
                    }
                }
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(
        orderId: String,
        status: Int,
        id: Int,
        reason: String
    ) {
        viewModelScope.launch {
            orderRepository.cancelOrder(orderId, status, id, reason)
                .onStart {
                    showDialog()
                }
                .onCompletion {
                    dismissDialog()
                }
                .collect {
                    if (it.isOk) {
                        // A successful cancel reloads the order so the new status shows.
                        getOrder()
                    } else {
                        toast(it.msg)
                    }
                    // Posted whether or not the cancel succeeded; it carries the first status
                    // seen, not the new one.
                    Bus.eventPageToOrder().post(initStatus)
                }
        }
    }

    // 操作按钮
    private fun onClickAction(order: Order) {
        when (order.status) {
            // Only these statuses act; for any other status the button does nothing.
            StatusOrder.WAIT_PAY.status -> {   // 待支付
                refreshFromPay = true
                OrderPayActivity.start(order)
            }
            StatusOrder.HAD_CANCEL.status, StatusOrder.HAD_SENDED.status, StatusOrder.HAD_SENDED_COMMENT.status -> {   // 已取消，已送达，已评价
                // 再次发单
                startActivity(
                    CreateOrderActivity::class.java,
                    bundleOf(
                        "extra_shipping_data" to order.addressShippingVo,
                        "extra_order_type" to order.type
                    )
                )
            }
        }
    }

    fun getReportDetail(orderId: String) {
        viewModelScope.launch {
            orderRepository.getReportDetail(orderId)
                .collect {
                    orderReportDetailLiveData.postValue(it)
                }
        }
    }

    // 获取订单详情
    fun getOrder() {
        viewModelScope.launch {
            orderRepository.getOrderDetail(orderId)
                .catch {
                    toast("网络异常")
                }
                .collect {
                    // Only the first successful load records the status.
                    if (initStatus < 0) {
                        initStatus = it.status
                    }
                    // For the WRONG status, the report detail is also fetched into
                    // orderReportDetailLiveData.
                    if (it.status == StatusOrder.WRONG.status) {
                        getReportDetail(orderId)
                    }
                    // postValue keeps this safe from any thread the flow may end on.
                    orderDetail.postValue(it)
                }
        }
    }

    // 查询订单流程
    fun getTrackInfo(id: String) {
        viewModelScope.launch {
            orderRepository.getTrackInfo(id)
                .collect {
                    val data = it.data
                    // Failed or empty responses are dropped, so trackInfo keeps its previous
                    // value.
                    if (it.isOk && data != null) {
                        trackInfo.postValue(data)
                    }
                }
        }
    }

    fun queryCancelReason(order: Order, status: Int) {
        viewModelScope.launch {
            dictRepository.getCancelReason(status)
                .onStart {
                    showDialog()
                }
                .onCompletion {
                    dismissDialog()
                }
                .collect {
                    val data = it.data
                    if (it.isOk) {
                        if (data != null && data.isNotEmpty()) {
                            // Only the first dictionary group is used; if the response is not OK
                            // or has no groups, nothing happens.
                            val reasons = data[0].list ?: emptyList()
                            if (reasons.isEmpty()) {
                                // With no reasons to choose from, the order is cancelled at once
                                // with id -1 and an empty reason.
                                cancelOrder(order.id, status, -1, "")
                            } else {
                                // setValue needs the main thread, which viewModelScope's default
                                // dispatcher gives; the view then calls cancelOrder with the
                                // chosen reason.
                                cancelOrderEvent.setValue(Pair(order, reasons))
                            }
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen resumes, such as on return from payment.
        getOrder()
    }

    fun addPrice(orderId: String, price: Int) {
        // The price is multiplied by 100 before it is passed on, e.g. 5 becomes 500.
        OrderPayActivity.startTip(orderId, price * 100)
    }

    fun getRefundDetails(id: String){
        viewModelScope.launch {
            orderRepository.getOrderRefundDetails(id).onStart {
                showDialog()
            }.onCompletion {
                dismissDialog()
            }.collect{
                val data = it.data
                if (it.isOk && data != null) {
                    // Emitted only when the call succeeded and returned data; otherwise the view
                    // gets no event after the dialog closes.
                    orderRefundDetailEvent.postValue(data)
                }
            }
        }
    }
}
