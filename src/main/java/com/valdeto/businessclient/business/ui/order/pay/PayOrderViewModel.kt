/*
 * Runs the payment screen for one order: it takes the price in cents, the order id and a tip flag
 * from the saved state, and shows the amount as a styled label. On each resume it reloads the
 * balance and rewrites the balance-payment label. The pay button picks one of four repository
 * calls from the checked option id and the tip flag, and each call shows a loading dialog until
 * its flow ends. Wallet calls end in rechargeDoneLiveData, a recharge prompt on code 201, or a
 * toast, while payWx calls pass the response to launchWxPayLiveData.
 */
package com.valdeto.businessclient.business.ui.order.pay

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valdeto.businessclient.App
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.BalanceBean
import com.valdeto.businessclient.bean.PayResponseBean
import com.valdeto.businessclient.business.ui.recharge.RechargeFragment
import com.valdeto.businessclient.data.repositories.PayRepository
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import com.valdeto.lib.ext.sp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PayOrderViewModel @ViewModelInject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val payRepository: PayRepository
) : BaseViewModel() {

    /**
     * Amount in cents, divided by 100 for display; for example 2550 shows as "￥25.5". A missing
     * extra falls back to 100.
     */
    private val orderPriceNum: Int = savedStateHandle["extra_order_price_number"] ?: 100
    private val orderId: String = savedStateHandle["extra_order_id"] ?: ""
    /**
     * Chooses the tip endpoints over the order endpoints in launchPayFlow, on both payment paths.
     */
    val isPayTip: Boolean = savedStateHandle["extra_order_pay_add_tip"] ?: false

    /**
     * Receives the response of the payWx path so the view can start that payment; the wallet path
     * never sets it.
     */
    val launchWxPayLiveData = SingleLiveEvent<PayResponseBean>()
    /**
     * Posted only after a successful wallet payment; the payWx path never posts it.
     */
    val rechargeDoneLiveData = MutableLiveData<Boolean>()

    val balanceData = ObservableField<BalanceBean>()

    /**
     * Holds the view id of the checked option and starts on payBalance, so the wallet branch runs
     * unless the view sets payWx.
     */
    val payMethod: ObservableInt = ObservableInt(R.id.payBalance)
    val payAmountText: ObservableField<CharSequence>
    val balancePayText: ObservableField<CharSequence>
    val onClickPay: BindingCommand<View>

    init {
        val ssb = SpannableStringBuilder()
        // The start argument is read before append runs, and the end is the length of the builder
        // that append returns, so the span covers exactly the appended text, e.g. 0..5 for
        // "￥25.5".
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            ssb.length,
            ssb.append("￥" + orderPriceNum / 100f).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Puts the 12sp caption on its own line below the bold amount.
        ssb.append("\n")
        ssb.setSpan(
            AbsoluteSizeSpan(12.sp),
            ssb.length,
            ssb.append("需支付金额").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        payAmountText = ObservableField(SpannedString(ssb))

        // Plain label shown until getBalance replaces it with the version that includes the
        // balance.
        balancePayText = ObservableField("余额支付")
        onClickPay = BindingCommand(viewModelScope, {
            launchPayFlow()
        })
    }

    fun getBalance() {
        viewModelScope.launch {
            // onCompletion runs whether the flow ends normally or with an error, so the dialog is
            // always dismissed.
            payRepository.getManagerBalanceAccount().onStart {
                showDialog()
            }.onCompletion {
                dismissDialog()
            }.collect {
                balanceData.set(it)
                val ssb = SpannableStringBuilder()
                ssb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    ssb.length,
                    ssb.append("余额支付").length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.append("        ")
                // Recorded after the spacer, so the size and colour spans cover only the balance
                // text and not the label or the spaces.
                val start = ssb.length
                // The balance is also in cents: 1234 becomes "当前余额12.34元".
                ssb.append("当前余额" + it.balance / 100f + "元")
                ssb.setSpan(
                    AbsoluteSizeSpan(12.sp),
                    start,
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff999999")),
                    start,
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                balancePayText.set(SpannedString(ssb))
            }
        }
    }

    private fun launchPayFlow() {
        // Any id other than payWx, including the initial payBalance, takes the wallet branch.
        if (payMethod.get() == R.id.payWx) {
            if (isPayTip) {
                // The amount goes out as a string of cents, e.g. "2550", not the displayed yuan
                // value.
                payTip(orderId, orderPriceNum.toString())
            } else {
                pay(orderId, orderPriceNum.toString())
            }
        } else {
            if (isPayTip) {
                payMoneyTip(orderId, orderPriceNum.toString())
            } else {
                payMoney(orderId, orderPriceNum.toString())
            }
        }
    }

    /**
     * Wallet tip payment: success posts true, code 201 opens the recharge prompt, and any other
     * code toasts the response msg.
     */
    private fun payMoneyTip(orderId: String, amount: String) {
        viewModelScope.launch {
            payRepository.payOrderTip(orderId, amount)
                .onStart {
                    showDialog()
                }.onCompletion {
                    dismissDialog()
                }.catch { e ->
                    toast(e.message)
                }.collect {
                    if (it.isOk()) {
                        // isOk() is true in this branch, so this always posts true.
                        rechargeDoneLiveData.postValue(it.isOk())
                    } else if (it.getCode() == 201) {
                        showRechargeDialog()
                    } else {
                        toast(it.msg)
                    }
                }
        }
    }

    private fun payTip(orderId: String, amount: String) {
        viewModelScope.launch {
            payRepository.payTip(orderId, amount)
                .onStart {
                    showDialog()
                }.onCompletion {
                    dismissDialog()
                }.catch { e ->
                    toast(e.message)
                }.collect {
                    launchWxPayLiveData.postValue(it)
                }
        }
    }

    /**
     * Same outcomes as payMoneyTip, except that both success and the non-201 failure toast
     * getData() instead of msg.
     */
    private fun payMoney(orderId: String, amount: String) {
        viewModelScope.launch {
            payRepository.payMoney(orderId, amount)
                .onStart {
                    showDialog()
                }.onCompletion {
                    dismissDialog()
                }.catch { e ->
                    toast(e.message)
                }.collect {
                    if (it.isOk()) {
                        toast(it.getData())
                        rechargeDoneLiveData.postValue(it.isOk())
                    } else if (it.getCode() == 201) {
                        showRechargeDialog()
                    } else {
                        toast(it.getData())
                    }
                }
        }
    }

    /**
     * The catch comes after onCompletion, so the dialog is dismissed before a thrown error is
     * toasted.
     */
    private fun pay(orderId: String, amount: String) {
        viewModelScope.launch {
            payRepository.payOrder(orderId, amount)
                .onStart {
                    showDialog()
                }.onCompletion {
                    dismissDialog()
                }.catch { e ->
                    toast(e.message)
                }.collect {
                    launchWxPayLiveData.postValue(it)
                }
        }
    }


    /**
     * Confirming opens RechargeFragment by its canonical class name; the empty second callback
     * does nothing.
     */
    fun showRechargeDialog() {
        App.showConfirmDialog("提示", "余额不足,请充值", null, null, false, {
            startContainerActivity(RechargeFragment::class.java.canonicalName)
        }, {})
    }

    /**
     * Reloading on every resume updates the shown balance after the user returns from recharging.
     */
    override fun onResume() {
        super.onResume()
        getBalance()
    }
}
