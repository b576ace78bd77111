/*
 * ViewModel for the recharge screen. Construction starts two loads, balance and voucher data, and
 * each pushes its result into its own LiveData. The selected amount starts at
 * RechargeList._200.amount and changes through updateCurrentAmount. A click emits the amount
 * through launchPayLiveData for the view to start payment.
 */
package com.valdeto.businessclient.business.ui.recharge

import android.view.View

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ColorUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.api.RechargeList
import com.valdeto.businessclient.bean.BalanceBean
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.businessclient.data.repositories.PayRepository
import com.valdeto.businessclient.widget.UrlClickSpan
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RechargeViewModel(
    private val payRepository: PayRepository,
    private val orderRepository: OrderRepository
) : BaseViewModel() {
    //余额信息
    val balanceLiveData = MutableLiveData(BalanceBean())

    //代金券数据
    val voucherLiveData = MutableLiveData(VoucherBean())

    //充值提示语，带链接和颜色
    val rechargeTip = buildSpannedString {
        //提示信息
        append("点击去充值，即已同意")
        // The span wraps only the bracketed agreement title, so only that part is clickable and
        // recoloured.
        inSpans(
            UrlClickSpan(ParamsWebUrl.URL_RECHARGE.url)
        ) {
            color(
                ColorUtils.getColor(R.color.color_text_primary)
            ) {
                append("《${ParamsWebUrl.URL_RECHARGE.desc}》")
            }
        }
        // This text is appended outside inSpans, so it keeps the default style.
        append("。余额不可提现、转赠、退还")
    }

    //当前选择金额
    private var currentAmount = RechargeList._200.amount

    //拉起充值
    val launchPayLiveData = SingleLiveEvent<Int>()
    /**
     * currentAmount is read at click time, so the latest value from updateCurrentAmount is what
     * gets emitted.
     */
    val onClickRechargeFlow = BindingCommand<View>(viewModelScope) {
        launchPayLiveData.value = currentAmount
    }

    /**
     * Kotlin runs property initializers in declaration order before this block, so the LiveData
     * fields already exist when the loads start.
     */
    init {
        getBalance()
        getVoucherTemp()
    }

    /**
     * 获取余额
     */
    fun getBalance() {
        viewModelScope.launch {
            payRepository.getManagerBalanceAccount()
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect {
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    balanceLiveData.value = it
                }
        }
    }

    /**
     * 获取代金券数据
     */
    private fun getVoucherTemp() {
        viewModelScope.launch {
            orderRepository.getVoucherTemp()
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect {
                    voucherLiveData.postValue(it)
                }
        }
    }

    /**
     * 更新当前选择的金额
     */
    fun updateCurrentAmount(amount: Int) {
        // The amount is stored without any check and later emitted exactly as given.
        currentAmount = amount
    }
}
