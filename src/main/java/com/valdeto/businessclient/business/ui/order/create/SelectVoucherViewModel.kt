/*
 * Lets the user pick a voucher for an order that is being built, and shows the discount it gives.
 * The voucher id and order parameters come from saved state, and a paged voucher list comes from a
 * `Pager`. When a voucher is picked, `countPrice` writes it into the shared `orderBuildParam`,
 * cancels any earlier calculation and collects the repository result into `orderPriceText`.
 * Confirming posts the current `voucherId` through a single-fire event.
 */
package com.valdeto.businessclient.business.ui.order.create

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.valdeto.businessclient.api.OrderBuildParam
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.businessclient.data.datasource.list.VoucherV1ListDataSource
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectVoucherViewModel(private val savedStateHandle: SavedStateHandle, private val orderRepository: OrderRepository) : BaseViewModel(){
    /**
     * Starts from saved state, is replaced on each selection and is null once the selection is
     * cleared.
     */
    var voucherId: String? = savedStateHandle["extra_voucher_id"]
    val orderBuildParam = savedStateHandle.get<OrderBuildParam>("extra_order_param")


    val confirmLiveData = SingleLiveEvent<String?>()

    val orderPriceText: ObservableField<CharSequence?> = ObservableField("请选择优惠券")

    /**
     * Holds the running price calculation, so a newer selection can cancel it before starting its
     * own.
     */
    private var priceJob: Job? = null

    /**
     * Loads pages of 10. `cachedIn` keeps loaded pages for later collectors while the scope lives.
     */
    val flow: Flow<PagingData<VoucherBean>> = Pager(PagingConfig(pageSize = 10)) {
        VoucherV1ListDataSource("0")
    }.flow.cachedIn(viewModelScope)

    /**
     * Posts whatever `voucherId` holds at click time, which may be null. The command can always
     * execute.
     */
    val onClickConfirm : BindingCommand<View> = BindingCommand<View>(viewModelScope,{
        confirmLiveData.postValue(voucherId)
    },{true})

    fun countPrice(voucher: String?) {
        // A null or empty id clears the selection and restores the prompt without calling the
        // repository.
        if (voucher.isNullOrEmpty()) {
            voucherId = null
            orderPriceText.set("请选择优惠券")
            return
        }
        voucherId = voucher
        // The `!!` throws if saved state had no order parameter. If weight is zero, an address is
        // missing or the merchandise is blank, `voucherId` still changes but the text keeps its
        // old value.
        if (orderBuildParam!!.weight != 0 && orderBuildParam.sendAddress != null && orderBuildParam.receivAddress != null && orderBuildParam.merchandise.isNotBlank()) {
            // These fields are set on the saved-state object itself, so later users of it also see
            // the discount.
            orderBuildParam.discounts = true
            orderBuildParam.discountsId = voucher
            priceJob?.cancel()
            priceJob = viewModelScope.launch {
                orderRepository.countPrice(orderBuildParam).onStart {
                    orderPriceText.set("计算中...")
                }.collect {
                    orderPriceText.set(SpannableStringBuilder().apply {
                        append("已优惠")
                        val smallSpan = RelativeSizeSpan(0.8f)
                        var startIndex = this.length
                        append("￥")
                        this.setSpan(smallSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        startIndex = this.length
                        val largeSpan = RelativeSizeSpan(1.2f)
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        // Divides `reducePrice` by 100 for display, so 1250 shows as "12.5".
                        // Missing data shows "0.0".
                        append(((it.data?.reducePrice ?: 0) / 100.0f).toString())
                        this.setSpan(boldSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        this.setSpan(largeSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.let {
                        // Copies the builder into an immutable `SpannedString` before it is
                        // displayed.
                        SpannedString(it)
                    })
                }
            }
        }

    }


}
