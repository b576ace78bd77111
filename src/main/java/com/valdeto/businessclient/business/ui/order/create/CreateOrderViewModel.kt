/*
 * Drives the create-order screen: it gathers the sender and receiver addresses, goods, time,
 * remark, tip and voucher into one shared OrderBuildParam, and asks the server for a price each
 * time an input changes. Construction starts the delivery-address request, which fills both
 * addresses, loads goods types and runs the first price request. The view sends user picks back
 * through the update methods; the ViewModel asks the view to open dialogs, pages and pickers
 * through SingleLiveEvent fields. Prices and tips are held in cents and weight in grams, while the
 * screen shows yuan and kilograms. createOrder submits the shared param and moves on to payment
 * when the request succeeds.
 */
package com.valdeto.businessclient.business.ui.order.create

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.OrderBuildParam
import com.valdeto.businessclient.api.TypesOrder
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.OrderPriceBean
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import com.valdeto.lib.ext.getSp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Calendar

class CreateOrderViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
    private val dictRepository: DictRepository
) : BaseViewModel() {
    /**
     * Request codes posted through launchUIEvent, so the view can tell which dialog or page to
     * open.
     */
    companion object {
        const val dialog_extra_price = 1
        const val dialog_goods_type = 2
        const val dialog_time = 3
        const val page_address = 4
        const val page_edit_address = 5
        const val dialog_price_detail = 6
    }

    /**
     * 订单类型，对应 TypesOrder：0 NORMAL, 1 BWQ, 2 DEDICATED
     */
    val orderType: Int = savedStateHandle.get<Int>("extra_order_type") ?: 0

    /**
     * Address passed in by the caller; requestAddressDelivery uses it as the sender or the
     * receiver, depending on orderType.
     */
    val address: AddressDeliverVo? =
        savedStateHandle.get<AddressDeliverVo>("extra_shipping_data")

    /**
     * 收货地址
     */
    val addressShipping: ObservableField<AddressDeliverVo> =
        ObservableField(AddressDeliverVo())

    /**
     * 发货地址
     */
    val addressDeliver: MutableLiveData<AddressDeliverVo> = MutableLiveData()


    //商店信息
    val shopNameText = Account.shopName
    val goodsInfoText = ObservableField("点击设置")
    val goodsInfoSet = ObservableBoolean(false)
    val inputRemarkText = ObservableField("")
    val orderDateText = ObservableField("现在")
    val discountText = ObservableField("暂无可用优惠券")
    val discountSet = ObservableBoolean(false)
    /**
     * Starts checked when the saved account setting is on, or when the order type is 1.
     */
    val takePhoto = ObservableBoolean(Account.takePhoto || orderType == 1)

    //价格
    val priceText = ObservableField<CharSequence>("填写完整后可获取运费信息")
    /**
     * Upper bound for prepareDuration; the minus and plus handlers keep it within 0..40.
     */
    val maxPrepare = 40
    val prepareDuration = ObservableInt(0)
    val extraPrice = ObservableInt(0)

    var voucherId: String? = null
    var orderPriceBean: OrderPriceBean? = null

    /**
     * Single mutable request body shared by every update method, countPrice, createOrder and the
     * discount page bundle.
     */
    var orderBuildData: OrderBuildParam = OrderBuildParam()

    val sendAddress: AddressDeliverVo? get() {
        return if (orderType == 1) {
            addressDeliver.value
        } else {
            addressDeliver.value
        }
    }

    val receiveAddress: AddressDeliverVo? get() {
        return if (orderType == 1) {
            addressShipping.get()
        } else {
            addressShipping.get()
        }
    }

    val orderPriceObservable = MutableLiveData<OrderPriceBean>()
    val countPriceSuccess = ObservableBoolean(false)
    val selectShopTypeEvent = SingleLiveEvent<List<DictSimpleItemBean>>()
    val launchUIEvent = SingleLiveEvent<Int>()
    val launchDateEvent = SingleLiveEvent<Boolean>()
    val launchDiscountEvent = SingleLiveEvent<Bundle>()
    val launchAddressEvent = SingleLiveEvent<Boolean>()


    /**
     * Fetches the account's delivery address. For order type 1 that address becomes the receiver
     * and the passed-in address becomes the sender; for other types it is the reverse. The
     * progress dialog is shown for the length of the request. An IndexOutOfBoundsException from
     * the repository is reported as "no delivery address set", and any other error shows its
     * message.
     */
    private fun requestAddressDelivery() {
        viewModelScope.launch {
            orderRepository.getAddressDeliverySorted().onStart {
                showDialog()
            }.onCompletion {
                dismissDialog()
            }.catch {
                if (it is IndexOutOfBoundsException) {
                    toast("还没有设置发货地址")
                } else {
                    toast(it.message)
                }
            }.collect {
                //请求成功
                if (orderType == 1) {
                    addressShipping.set(it)
                    addressDeliver.value = this@CreateOrderViewModel.address
                } else {
                    addressShipping.set(this@CreateOrderViewModel.address)
                    addressDeliver.value = it
                }
                // Once both addresses are known, goods types are loaded and the build param is
                // filled; updateBuildParam then triggers the first price request.
                getShopType()
                updateBuildParam()
            }
        }
    }

    /**
     * Decrements the preparation time and keeps it at 0 or more; the build param is kept in step
     * with the displayed value.
     */
    fun onClickMinusPrepare() {
        val prepare = prepareDuration.get() - 1
        if (prepare < 0) {
            return
        }
        prepareDuration.set(prepare)
        orderBuildData.prepareTimes = prepare
    }

    fun onClickAddPrepare() {
        val prepare = prepareDuration.get() + 1
        if (prepare > maxPrepare) {
            return
        }
        prepareDuration.set(prepare)
        orderBuildData.prepareTimes = prepare
    }

    private fun showExtraPriceDialog() {
        launchUIEvent.postValue(dialog_extra_price)
    }

    private fun showDatePicker() {
        launchDateEvent.call()
    }

    /**
     * Needs a live activity for the XPopup input dialog; if there is none, the click does nothing.
     */
    private fun showRemarkDialog() {
        val activity = App.curActivity() ?: return
        XPopup.Builder(activity)
            .asInputConfirm(
                "请输入备注",
                "",
                inputRemarkText.get(),
                "请输入备注",
                { text: String ->
                    inputRemarkText.set(text)
                    orderBuildData.remark = inputRemarkText.get() ?: ""
                }).show()
    }

    /**
     * Copies the screen state into orderBuildData and then recalculates the price. The operating
     * location and region code are written only when a current location is available, and the
     * region code comes from the sender address first, falling back to the location's adCode.
     */
    internal fun updateBuildParam() {
        //创建订单参数，需要的数据
        App.getCurLocation()?.let {
            orderBuildData.operatingAddress = it.address
            orderBuildData.operatingLat = it.latitude
            orderBuildData.operatingLng = it.longitude
            orderBuildData.regionCode = addressDeliver.value?.regionCode ?: it.adCode
        }
        orderBuildData.remark = inputRemarkText.get() ?: ""
        orderBuildData.type = convertOrderType(orderType)
        orderBuildData.receivAddress = addressShipping.get()
        // A missing receiver id is sent as an empty string instead of null.
        if (orderBuildData.receivAddress?.id == null) {
            orderBuildData.receivAddress?.id = ""
        }
        orderBuildData.sendAddress = addressDeliver.value
        countPrice()
    }

    /**
     * Maps the screen's 0/1/2 code to the API's TypesOrder value; any other number is treated as
     * NORMAL.
     */
    private fun convertOrderType(orderType: Int): Int {
        return when (orderType) {
            0 -> TypesOrder.NORMAL.type
            1 -> TypesOrder.BWQ.type
            2 -> TypesOrder.DEDICATED.type
            else -> TypesOrder.NORMAL.type
        }
    }

    /**
     * When isReserve is false, the order is for "now" and the appointment is cleared. Otherwise
     * the picked time is formatted to minutes and ":00" is appended for the seconds, so 2024-05-01
     * 14:30 is sent as "2024-05-01 14:30:00".
     */
    fun updateDate(calendar: Calendar, isReserve: Boolean) {
        val pattern = "yyyy-MM-dd HH:mm"
        if (!isReserve) {
            orderDateText.set("现在")
            orderBuildData.appointment = false
            orderBuildData.appointmentDate = ""
        } else {
            val date = TimeUtils.millis2String(calendar.timeInMillis, pattern)
            orderBuildData.appointment = true
            orderBuildData.appointmentDate = date + ":00"
            orderDateText.set(date)
        }
        countPrice()
    }

    fun updateGoodsInfo(weight: Int, item: DictSimpleItemBean) {
        goodsInfoText.set(item.title + " / " + weight + "KG")
        orderBuildData.merchandise = item.id.toString()
        // Kilograms from the picker become grams: 5 becomes 5000. updatePrice divides by 1000
        // again for display.
        orderBuildData.weight = weight * 1000
        countPrice()
        goodsInfoSet.set(true)
    }

    /**
     * A voucher counts only when it is selected and its id is non-empty. An empty id is sent as
     * null discountsId, and the label falls back to the select prompt.
     */
    fun updateVoucher(selected: Boolean, voucherId: String?) {
        this.voucherId = voucherId
        discountSet.set(selected && !voucherId.isNullOrEmpty())
        if (!discountSet.get()) {
            discountText.set("选择优惠卷")
        }
        orderBuildData.discounts = selected && !voucherId.isNullOrEmpty()
        orderBuildData.discountsId = if (voucherId.isNullOrEmpty()) null else voucherId
        countPrice()
    }

    /**
     * Posts the item list of the first goods-type group, or an empty list when there is none; a
     * response that is not OK posts nothing.
     */
    internal fun getShopType() {
        viewModelScope.launch {
            dictRepository.getAllGoodsType().collect {
                if (it.isOk()) {
                    selectShopTypeEvent.postValue(it.data?.firstOrNull()?.list ?: listOf())
                }
            }
        }
    }


    /**
     * Stores the server price and rebuilds the price label. The discount flag is taken again from
     * reducePrice, so a non-zero reduction marks the order as discounted even without a voucher,
     * and reducePrice 300 shows as "3.0" yuan off. The first line is the total in cents turned
     * into yuan (1250 gives "12.5元"), in bold at 18sp. When a discount applies, the original price
     * follows after a tab, struck through and grey at 14sp.
     */
    fun updatePrice(priceBean: OrderPriceBean) {
        this.orderPriceBean = priceBean
        this.orderPriceObservable.value = priceBean
        orderBuildData.discounts = priceBean.reducePrice != 0
        discountSet.set(orderBuildData.discounts)
        if (orderBuildData.discounts) {
            discountText.set("已优惠" + priceBean.reducePrice / 100.0f + "元")
        }
        orderBuildData.price = priceBean.totalPrice
        val span = SpannableStringBuilder()
        var len = span.length
        span.append((priceBean.totalPrice / 100.0f).toString() + "元")
        span.setSpan(SuperscriptSpan(), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(getSp(18)), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        if (orderBuildData.discounts) {
            len = span.length
            span.append("\t" + (priceBean.totalInitPrice / 100.0f).toString() + "元")
            span.setSpan(SuperscriptSpan(), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span.setSpan(StrikethroughSpan(), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#B1B8BF")),
                len,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.setSpan(AbsoluteSizeSpan(getSp(14)), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        span.append("\n")
        len = span.length
        // The second line shows weight and distance in grey at 10sp; weight 5000 with distance
        // 3500 gives "5.0KG 3.5公里".
        span.append(((orderBuildData.weight ?: 0) / 1000.0f).toString() + "KG " + priceBean.distance / 1000.0f + "公里")
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#B1B8BF")),
            len,
            span.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(AbsoluteSizeSpan(getSp(10)), len, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        priceText.set(SpannedString(span))

    }

    /**
     * Holds the in-flight price request so a newer request can cancel it.
     */
    private var countPriceJob: Job? = null

    /**
     * Sends no request until weight, both addresses and goods type are set, and shows the
     * placeholder prompt instead. Each call cancels the previous job, so only the newest request
     * writes priceText. countPriceSuccess records whether the last response was OK. A thrown error
     * or a failed response puts its message in place of the price.
     */
    fun countPrice() {
        if (orderBuildData.weight == 0 || orderBuildData.sendAddress == null || orderBuildData.receivAddress == null || orderBuildData.merchandise.isBlank()) {
            priceText.set("填写完整后可获取运费信息")
            return
        }
        orderBuildData.photoVerify = takePhoto.get()

        countPriceJob?.cancel()
        countPriceJob = viewModelScope.launch {
            orderRepository.countPrice(orderBuildData)
                .onStart {
                    priceText.set("计算中")
                }
                .catch {
                    priceText.set(it.message)
                }.collect {
                    countPriceSuccess.set(it.isOk())
                    if (it.isOk()) {
                        updatePrice(it.data!!)
                    } else {
                        priceText.set(it.msg)
                    }
                }

        }
    }


    /**
     * Orders with a non-zero source need a ticket number of at least two characters. The
     * photo-verify choice is saved to Account for later orders. The response wraps a second
     * result, and payment opens only when that inner result is OK; otherwise the inner message is
     * shown, or the outer one when there is no inner result.
     */
    private fun createOrder() {
        //其他来源的订单，没有输入单号时提示一下
        if (orderBuildData.source != 0) {
            if (orderBuildData.ticketNo.isNullOrEmpty()) {
                toast("请输入订单编号")
                return
            } else if ((orderBuildData.ticketNo?.length ?: 0) < 2) {
                toast("请输入订单编号")
                return
            }
        }
        orderBuildData.photoVerify = takePhoto.get()
        Account.takePhoto = orderBuildData.photoVerify
        viewModelScope.launch {
            orderRepository.createOrder(orderBuildData).onStart {
                showDialog()
            }.onCompletion {
                dismissDialog()
            }.collect {
                if (it.data != null && it.data?.isOk() == true) {
                    OrderPayActivity.start(it.data!!.data!!)
                    finish()
                } else {
                    ToastUtils.showShort(it.data?.msg ?: it.msg)
                }

            }
        }
    }

    val onClickSelectExtraPrice: BindingCommand<View> =
        BindingCommand(viewModelScope) { showExtraPriceDialog() }
    /**
     * Only one address side can be edited for each order type: type 1 edits the sender, the others
     * edit the receiver. This matches the branch in updateAddress.
     */
    val onClickEditAddress: BindingCommand<View> =
        BindingCommand(viewModelScope) { if (orderType != 1) launchUIEvent.postValue(page_edit_address) }
    val onClickEditSendAddress: BindingCommand<View> =
        BindingCommand(viewModelScope) { if (orderType == 1) launchUIEvent.postValue(page_edit_address) }
    val onClickSelectType: BindingCommand<View> =
        BindingCommand(viewModelScope) { getShopType() }
    val onClickSelectDate: BindingCommand<View> =
        BindingCommand(viewModelScope) { showDatePicker() }
    val onClickSelectInsurance: BindingCommand<View> =
        BindingCommand(viewModelScope) { toast("即将开放~") }

    // 地址
    val onClickSelectAddress: BindingCommand<View> =
        BindingCommand(viewModelScope) { launchAddressEvent.value = true }

    val onClickRemark: BindingCommand<View> =
        BindingCommand(viewModelScope) { showRemarkDialog() }
    val onClickPriceDetail: BindingCommand<View> =
        BindingCommand(viewModelScope) { launchUIEvent.postValue(dialog_price_detail) }
    val onClickCreateOrder: BindingCommand<View> =
        BindingCommand(viewModelScope) { createOrder() }

    // 优惠券
    val onClickSelectDiscount: BindingCommand<View> =
        BindingCommand(viewModelScope) {
            // The current voucher id is passed only while a discount is active, alongside the
            // whole serialized build param, so the discount page can price against it.
            val bundle = Bundle()
            if (orderBuildData.discounts) {
                bundle.putString("extra_voucher_id", orderBuildData.discountsId)
            }
            bundle.putSerializable("extra_order_param", orderBuildData)
            launchDiscountEvent.value = bundle
        }

    /**
     * Placed after every property initializer, so the address request starts with all fields in
     * place.
     */
    init {
        requestAddressDelivery()
    }

    /**
     * An address that comes with a phone number has its id cleared before use. It replaces the
     * sender for type 1 and the receiver otherwise, and then the price is recalculated.
     */
    fun updateAddress(shippingData: AddressDeliverVo) {
        if (!shippingData.phoneNo.isNullOrEmpty()) {
            shippingData.id = null
        }
        if (orderType == 1) {
            orderBuildData.sendAddress = shippingData
            addressDeliver.value = shippingData
        } else {
            orderBuildData.receivAddress = shippingData
            this.addressShipping.set(shippingData)
        }
        countPrice()

    }

    /**
     * The tip is entered in yuan and stored in cents: 5 becomes 500.
     */
    fun updateExtraPrice(price: Int) {
        this.orderBuildData.tip = price * 100
        extraPrice.set(price)
        this.countPrice()

    }

    /**
     * Changing the source clears any ticket number entered for the previous one; the price is not
     * recalculated here.
     */
    fun updateSource(source: Int) {
        this.orderBuildData.source = source
        this.orderBuildData.ticketNo = ""

    }

    fun updateTicketNo(text: String) {
        // A lone "#" is treated the same as empty input, and the ticket number is cleared.
        if (text.isEmpty() || text == "#") {
            this.orderBuildData.ticketNo = ""
        } else {
            this.orderBuildData.ticketNo = text
        }
        this.countPrice()
    }

}
