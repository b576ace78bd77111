/*
 * Order is a serializable data holder for one delivery order, and its methods turn its raw integer
 * codes and amounts into display values. The type, status and source codes are resolved through
 * the TypesOrder, StatusOrder and SourceOrder enums. Decisions about cancelling, action buttons
 * and times are delegated to OrderUtils, which is passed the whole order. Prices are stored in
 * hundredths and shown as styled text. Every constructor parameter has a default, so an instance
 * can be built with no arguments.
 */
package com.valdeto.businessclient.bean

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.StringUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.SourceOrder
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.api.TypesOrder
import com.valdeto.businessclient.utils.OrderUtils
import java.io.Serializable

data class Order(
    var id: String = "",
    val source: Int = 0,
    val ticketNo: String = "",
    val prepareTimes: Int = 0,
    var serialNo: String = "",
    var subjectId: String = "",
    var type: Int = 0,
    var merchandise: String = "",
    var merchandiseStr: String = "",
    var weight: Int? = 0,
    var distance: Int = 0,//配送距离
    var appointment: Boolean = false, //预约标识
    val appointmentDate: Long = 0L,//预约日期
    var price: Int = 0,
    var priceExtra: Int = 0,
    var discounts: Boolean? = false,
    var insurance: Boolean = false,
    var nighttime: Boolean = false,//夜间标识
    var rainy: Boolean = false, //雨天标识
    var festival: Boolean = false, //节日标识
    var expectedArrived: Long = 0L,
    var expectedDelivery: Long = 0L,
    var status: Int = 0,
    val payType: Int = 0,
    var paySerial: String? = "",
    var pickCode: String? = "",
    var receiveCode: String? = "",
    var remark: String? = "",
    var deliverymanId: String? = "",
    var deliverymanName: String? = "",
    var deliverymanPhone: String? = "",

    var isMonthlyOrder:Boolean=false,
    var manager: String? = "",
    var phone: String? = "",
    var location: String? = "",
    var locationLng: String? = "",
    var locationLat: String? = "",
    var address: String? = "",
    var receiver: String? = "",
    var rePhone: String? = "",
    var reLocation: String? = "",
    var reLocationLng: String? = "",
    var reLocationLat: String? = "",
    var reAddress: String? = "",
    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var deleteTime: Long = 0L,
    var earnings: Int? = 0,

    var addressSendingVo: AddressDeliverVo? = null,
    var addressShippingVo: AddressDeliverVo? = null,
    var orderPriceVo:OrderPriceBean? = null,

    var orderRefundDetailsVo: OrderRefundDetails? = null,
    var orderTurningVoList: List<OrderTurning>? = null,

    var monthlyFlag: Int = 0
) : Serializable {
    // Resolves through TypesOrder.ordinal, unlike typeStr, which indexes the enum array directly
    // and has its own fallback.
    fun typeToString(): String {
        return TypesOrder.ordinal(type).desc
    }


    fun isWrongState(): Boolean {
        return status == StatusOrder.WRONG.status
    }

    fun statusToString(): String {
        // This local shadows the status field, so the when below matches the enum constant rather
        // than the raw integer.
        val status = StatusOrder.ordinal(status)
        return when (status) {
            StatusOrder.WAIT_PAY -> "待支付"
            StatusOrder.HAD_TAKE -> "配送中"
            StatusOrder.HAD_RECEIVED, StatusOrder.HAD_ARRIVED_SHOP -> "待取货"
            StatusOrder.CANCELING -> "等待骑手退回"
            StatusOrder.HAD_SENDED, StatusOrder.HAD_SENDED_COMMENT -> "已完成"
            StatusOrder.HAD_CANCEL -> "已取消"
            StatusOrder.WRONG -> "订单异常"
            // Statuses not listed here give an empty label. Some pairs share one label, such as
            // HAD_RECEIVED and HAD_ARRIVED_SHOP.
            StatusOrder.WAIT_RECEIVE, StatusOrder.WAIT_EFFECT -> "待接单"
            else -> ""
        }
    }

    fun sourceIcon(): Int {
        return SourceOrder.ordinal(source).icon
    }

    // These delegating methods pass this order itself, so OrderUtils bases its result on the
    // current field values.
    fun isAllowCancel(): Boolean {
        return OrderUtils.isAllowCancel(this)
    }

    fun isShowActionBtn(): Boolean {
        return OrderUtils.isShowActionBtn(this)
    }

    fun actionBtnText(): String {
        return OrderUtils.actionBtnText(this)
    }

    fun calcTime(): CharSequence {
        return OrderUtils.calcTime(this)
    }

    fun calcTimeOnlyValue(): CharSequence {
        return OrderUtils.calcTimeOnlyValue(this)
    }

    fun isShowDetailSendTime(): Boolean {
        return OrderUtils.isShowDetailSendTime(this)
    }

    fun typeStr(): String {
        // The type is treated as a position in TypesOrder.values(). A negative value, or one past
        // the last constant, gets null from getOrNull and falls back to "未知".
        return TypesOrder.values().getOrNull(type)?.desc ?: "未知"
    }

    fun priceStr(): CharSequence {
        val builder = SpannableStringBuilder()

        val span = RelativeSizeSpan(.8f)
        var start = builder.length
        builder.append("￥")
        // The 0.8 relative size applies only to the currency sign. The bold span below starts
        // where the sign ends.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val span1 = StyleSpan(Typeface.BOLD)
        start = builder.length
        // Converts price from hundredths to a float string. For example, 1250 becomes "12.5" and
        // 1200 becomes "12.0", because Float.toString keeps one decimal place.
        val priceStr = (price / 100f).toString()
        builder.append(priceStr)
        builder.setSpan(span1, start, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Wraps the builder in an immutable SpannedString, so callers cannot change the spans.
        return SpannedString(builder)
    }

    /**
     * 标题右侧显示的价格
     */
    fun priceOrCode(): CharSequence {
        // Produces exactly the same sign-plus-bold-amount text as priceStr.
        val builder = SpannableStringBuilder()
        val span = RelativeSizeSpan(.8f)
        var start = builder.length

        builder.append("￥")
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val span1 = StyleSpan(Typeface.BOLD)
        start = builder.length
        val priceStr = (price / 100f).toString()
        builder.append(priceStr)
        builder.setSpan(span1, start, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return SpannedString(builder)
    }

    /**
     * 是否显示操作按钮  HAD_RECEIVED 状态的不显示
     */
    fun showActionBtn(): Boolean {
        // This is an index lookup. A status outside the enum range yields null, which is not
        // HAD_RECEIVED, so the button is shown.
        val status = StatusOrder.values().getOrNull(status)
        return status != StatusOrder.HAD_RECEIVED
    }

    fun actionStr(): String {
        return when (StatusOrder.ordinal(status)) {
            // Only this branch reads a string resource through StringUtils. The other labels are
            // literals, and any other status gives an empty string.
            StatusOrder.WAIT_PAY -> StringUtils.getString(R.string.go_pay)
            StatusOrder.WAIT_EFFECT, StatusOrder.WAIT_RECEIVE -> "订单加价"
            StatusOrder.HAD_SENDED, StatusOrder.HAD_SENDED_COMMENT, StatusOrder.HAD_CANCEL -> "再来一单"
            else -> ""
        }
    }

    /**
     * 配送订单  寄件人标题
     */
    fun sendingTitleFormat(): String {
        // For type 3 the sender's room is appended after a space. If addressSendingVo is null, the
        // result is a single space.
        if (type == 3) {
            return "${addressSendingVo?.title ?: ""} ${addressSendingVo?.room ?: ""}"
        }
        return addressSendingVo?.title ?: ""
    }

    fun shippingTitle(): String {
        // This is the mirror of sendingTitleFormat. Type 3 shows only the recipient title, while
        // every other type also appends the room.
        if (type == 3) {
            return addressShippingVo?.title ?: ""
        }
        return "${addressShippingVo?.title ?: ""} ${addressShippingVo?.room ?: ""}"
    }
}
