/*
 * Drives a recharge payment from a saved amount through order creation, payment and a status
 * check, all through PayRepository. A click on onClickWxPay creates an order, whose id and total
 * go straight into pay. pay's response is posted to launchWxPayLiveData, and checkAppRecharge
 * later reports the outcome through rechargeDoneLiveData. Every request shows a dialog while it
 * runs, hides it on completion and toasts any error message. checkAppRecharge depends on pay
 * having stored orderId first.
 */
package com.valdeto.businessclient.business.ui.recharge

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valdeto.businessclient.bean.PayResponseBean
import com.valdeto.businessclient.data.repositories.PayRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PayViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val payRepository: PayRepository,
) : BaseViewModel() {
    /**
     * Falls back to 0 when the "extra_amount" key is missing from saved state.
     */
    val amount: Int = savedStateHandle["extra_amount"] ?: 0
    val launchWxPayLiveData = SingleLiveEvent<PayResponseBean>()
    val rechargeDoneLiveData = MutableLiveData<Boolean>()

    val onClickWxPay = BindingCommand<View>(viewModelScope) {
        launchPayFlow()
    }

    /**
     * 发起支付流程
     */
    private fun launchPayFlow() {
        viewModelScope.launch {
            // Multiplies the amount by 100 before sending it, so 5 is sent as "500".
            payRepository.createOrder((amount * 100).toString())
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect {
                    // Each created order immediately triggers a second request through pay.
                    pay(it.id, it.totalAmount)
                }
        }
    }

    private var orderId: String = ""

    /**
     * 订单创建完成，开启支付
     *
     * @param orderId 订单id
     * @param amount 总金额
     */
    fun pay(orderId: String, amount: String) {
        // Stored before the request starts, so checkAppRecharge can still query this order even if
        // the pay request fails.
        this.orderId = orderId
        viewModelScope.launch {
            payRepository.pay(orderId, amount)
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect { launchWxPayLiveData.postValue(it) }
        }
    }

    /**
     * 检查充值是否完成
     */
    fun checkAppRecharge() {
        viewModelScope.launch {
            // Sends whatever orderId the latest pay call stored; before any pay call this is the
            // initial value.
            payRepository.checkRecharge(orderId)
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect {
                    toast(it.msg)
                    // Posts isOk whether it is true or false, after showing the server's message.
                    rechargeDoneLiveData.postValue(it.isOk)
                }
        }
    }

}
