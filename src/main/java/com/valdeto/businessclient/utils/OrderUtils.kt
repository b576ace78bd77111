/*
 * Turns an Order's status code, type, times and price into the texts shown for orders, mostly as
 * spanned text with the time part colored. Raw status codes are first mapped to StatusOrder
 * constants through StatusOrder.ordinal, and each helper picks its text from that constant.
 * calcTime is the entry point for the time line. For HAD_RECEIVED, HAD_TAKE and HAD_ARRIVED_SHOP
 * it delegates to exceptTime1, which measures the gap from now to the expected time and spells it
 * out with calcGapToPrettyTime. calcTimeOnlyValue produces the same colored duration without the
 * surrounding words.
 */
package com.valdeto.businessclient.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.api.TypesOrder
import com.valdeto.businessclient.bean.Order
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil

object OrderUtils {

    /** 类型 */
    @JvmStatic
    fun typeToString(order: Order): String {
        return TypesOrder.ordinal(order.type).desc
    }

    /** 状态 */
    @JvmStatic
    fun statusToString(order: Order): String {
        // WAIT_RECEIVE and WAIT_EFFECT share one label. Statuses not listed, such as
        // HAD_ARRIVED_SHOP or WRONG, give an empty string.
        val ordinal = StatusOrder.ordinal(order.status)
        return when (ordinal) {
            StatusOrder.WAIT_PAY -> "订单待支付"
            StatusOrder.WAIT_RECEIVE,
            StatusOrder.WAIT_EFFECT -> "待接单"
            StatusOrder.HAD_RECEIVED -> "待取货"
            StatusOrder.HAD_TAKE -> "订单配送中"
            StatusOrder.HAD_SENDED -> "订单已完成"
            StatusOrder.HAD_CANCEL -> "订单已取消"
            StatusOrder.CANCELING -> "等待骑手退回"
            else -> {
                ""
            }
        }
    }

    /**
     * Builds a sentence such as 骑手预计1小时5分钟内送达, with the duration in orange. Appointment orders in
     * HAD_RECEIVED count down to appointmentDate instead of the expected time. Any exception
     * during the work returns a fixed error text rather than propagating.
     */
    fun exceptTime1(order: Order): CharSequence {
        try {

            // onWay holds only for HAD_RECEIVED. It selects expectedArrived and a pickup wording.
            // The other statuses routed here (HAD_TAKE, HAD_ARRIVED_SHOP) use expectedDelivery and
            // end with a delivery wording.
            val onWay = order.status == StatusOrder.HAD_RECEIVED.status
            val exceptTime =
                Date(if (onWay) order.expectedArrived else order.expectedDelivery).time

            val timeColor = Color.parseColor("#FF892B")

            val pickTime = System.currentTimeMillis()
            // A positive gap means the target is still ahead. A negative gap means it has already
            // passed.
            val timeGap = exceptTime - pickTime

            val prettyTime = calcGapToPrettyTime(abs(timeGap))

            if (order.appointment && onWay) {
                val builder = SpannableStringBuilder()
                builder.append("骑手预计")
                var start = builder.length
                // For example, an appointment 125 000 ms away is 2.08 minutes, which rounds up to
                // 2. Under one second left, or a past appointment, shows 1.
                val time = Date(order.appointmentDate).time - System.currentTimeMillis()
                val minute = if (time >= 1000) {
                    // 向上取整的分钟数作为格式串，数字按原样输出
                    val apt = (ceil((time / 60000f)).toInt()).toString()
                    TimeUtils.millis2String(time, apt)
                } else {
                    "1"
                }
                builder.append(minute).append("分钟")
                // SPAN_INCLUSIVE_EXCLUSIVE ends the color at the span's end, so the words appended
                // afterwards stay uncolored.
                builder.setSpan(
                    ForegroundColorSpan(timeColor), start, builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // This branch requires onWay, so the text ends with 到取货地 for BWQ orders and 到店 for
                // other types.
                builder.append(
                    if (onWay)
                        if (order.type == TypesOrder.BWQ.type) "到取货地" else "到店"
                    else
                        "送达"
                )
                return SpannedString(builder)
            }

            return when {
                // A passed target reads as within one minute rather than showing the elapsed time.
                timeGap < 0 -> {
                    val builder = SpannableStringBuilder()
                    builder.append("骑手预计")
                    var start = builder.length
                    builder.append("1分钟内")
                    builder.setSpan(
                        ForegroundColorSpan(timeColor), start, builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(
                        if (onWay)
                            if (order.type == TypesOrder.BWQ.type) "到取货地" else "到店"
                        else
                            "送达"
                    )
                    SpannedString(builder)
                }
                else -> {
                    val builder = SpannableStringBuilder()
                    builder.append("骑手预计")
                    var start = builder.length
                    // For example, a gap of 5 400 000 ms becomes 1小时30分钟, followed by 内送达 when not
                    // onWay.
                    builder.append(prettyTime)
                    builder.setSpan(
                        ForegroundColorSpan(timeColor), start, builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(
                        if (onWay)
                            if (order.type == TypesOrder.BWQ.type) "内到取货地" else "内到店"
                        else
                            "内送达"
                    )
                    SpannedString(builder)
                }
            }
        } catch (ignore: Exception) {
            return SpannableString("时间转换异常了")
        }
    }


    /**
     * Splits a non-negative millisecond gap into hours and minutes, folding whole days into hours
     * and dropping seconds. For example, 90 061 000 ms is one day (86 400 000). That leaves 3 661
     * 000, which is one hour plus 61 000 ms, so one minute. The result is 25小时1分钟.
     */
    private fun calcGapToPrettyTime(gap: Long): String {
        val oneDay = 1000L * 60 * 60 * 24
        val days = gap / oneDay
        var remain = gap - days * oneDay
        val oneHour = 1000L * 60 * 60
        val hour = remain / oneHour
        remain -= hour * oneHour
        val minute = remain / (60 * 1000)
        val builder = StringBuilder()
        // Days are added whenever there is a day or a leftover hour.
        if (hour > 0 || days > 0) {
            builder.append((hour + 24 * days).toString() + "小时")
        }
        // Whole hours omit the minute part, so 3 600 000 ms gives 1小时.
        if (minute > 0) {
            builder.append(minute.toString() + "分钟")
        }
        // A gap under one minute, with no hour part, shows as "1分钟".
        if (minute == 0L && builder.isEmpty()) {
            builder.append("1分钟")
        }
        return builder.toString()
    }

    /**
     * Returns only the colored duration that exceptTime1 embeds, without the 骑手预计 prefix or the
     * arrival wording. Status code 51 gives an empty result.
     */
    fun calcTimeOnlyValue(order: Order): CharSequence {
        val onWay = order.status == StatusOrder.HAD_RECEIVED.status
        if (order.status == 51) {
            return ""
        }
        // The status checks above run outside the try. Everything below falls back to the error
        // text if it throws.
        return try {
            val exceptTime = Date(
                if (onWay) {
                    order.expectedArrived
                } else {
                    order.expectedDelivery
                }
            ).time

            val timeColor = Color.parseColor("#FF892B")

            val pickTime = System.currentTimeMillis()
            val timeGap = exceptTime - pickTime

            val prettyTime = calcGapToPrettyTime(abs(timeGap))

            if (order.appointment && onWay) {

                val builder = SpannableStringBuilder()
                // The builder is empty, so start is 0 and the span covers the whole text.
                val start = builder.length

                val time = Date(order.appointmentDate).time - System.currentTimeMillis()
                val minute = if (time >= 1000) {
                    // Digits are not pattern letters, so the format returns the rounded-up minute
                    // count as it stands. For example, 90 500 ms gives 1.51, which rounds up to 2.
                    TimeUtils.millis2String(time, (ceil((time / 60000f)).toInt()).toString())
                } else {
                    "1"
                }

                builder.append(minute)
                builder.append("分钟")
                builder.setSpan(
                    ForegroundColorSpan(timeColor), start, builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return SpannedString(builder)
            }

            when {
                // As in exceptTime1, a passed target shows as 1分钟.
                timeGap < 0 -> {
                    val builder = SpannableStringBuilder()

                    val start = builder.length

                    builder.append("1分钟")

                    builder.setSpan(
                        ForegroundColorSpan(timeColor), start, builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    SpannedString(builder)
                }
                else -> {
                    val builder = SpannableStringBuilder()

                    val start = builder.length

                    builder.append(prettyTime)

                    builder.setSpan(
                        ForegroundColorSpan(timeColor), start, builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    SpannedString(builder)
                }
            }
        } catch (ignore: Exception) {
            return SpannableString("时间转换异常了")
        }
    }

    fun exceptTime(time: Long?): CharSequence {
        return try {
            // Formats in the default time zone and locale. A null time becomes 0, the epoch.
            // Formatting failures are logged and give an empty string.
            SimpleDateFormat("MM-dd HH:mm").format(Date(time ?: 0))
        } catch (e: Exception) {
            LogUtils.e("时间转换异常了：$e")
            ""
        }

    }

    /** 价格（或提取码） */
    @JvmStatic
    fun priceOrCode(order: Order): String {
        // From HAD_ARRIVED_SHOP on the pick code replaces the price. Both texts keep a label and a
        // space before the value.
        val ordinal = StatusOrder.ordinal(order.status)
        return if (ordinal == StatusOrder.HAD_ARRIVED_SHOP) {
            "取货码 " + order.pickCode
        } else {
            "￥ " + order.price
        }
    }

    /** 是否允许取消订单 */
    @JvmStatic
    fun isAllowCancel(order: Order): Boolean = order.status in 0..4

    /** 是否需要显示订单操作 */
    @JvmStatic
    fun isShowActionBtn(order: Order): Boolean {
        val ordinal = StatusOrder.ordinal(order.status)
        // The statuses listed here are the same ones actionBtnText gives a label to, so a shown
        // button gets its text from that method.
        return when (ordinal) {
            StatusOrder.WAIT_PAY,
            StatusOrder.WAIT_RECEIVE,
            StatusOrder.WAIT_EFFECT,
            StatusOrder.HAD_SENDED,
            StatusOrder.HAD_CANCEL,
            StatusOrder.HAD_SENDED_COMMENT -> true
            else -> {
                false
            }
        }
    }

    /** 订单操作文案 */
    @JvmStatic
    fun actionBtnText(order: Order): String {
        val ordinal = StatusOrder.ordinal(order.status)
        // Only the pay label comes from string resources through StringUtils. The others are fixed
        // Chinese text.
        return when (ordinal) {
            StatusOrder.WAIT_PAY -> StringUtils.getString(R.string.go_pay)
            StatusOrder.WAIT_RECEIVE, StatusOrder.WAIT_EFFECT -> "加小费"
            StatusOrder.HAD_SENDED,
            StatusOrder.HAD_CANCEL,
            StatusOrder.HAD_SENDED_COMMENT -> "再来一单"
            else -> {
                ""
            }
        }
    }

    /** 计算时间：文案拼接 */
    @JvmStatic
    fun calcTime(order: Order): CharSequence {

        // An expectedDelivery of 0 counts as having no time data, and the line stays empty
        // whatever the status.
        if (order.expectedDelivery == 0L) {
            return ""
        }
        val ordinal = StatusOrder.ordinal(order.status)

        return when (ordinal) {
            StatusOrder.WAIT_PAY -> {
                val createTime = order.createTime

                // Payment is allowed for 15 minutes after createTime. The remaining time is
                // clamped at 0, so an expired window shows 0.
                val start = Date(createTime).time + 15 * 60 * 1000L
                val gap = maxOf(0L, start - System.currentTimeMillis())
                val builder = SpannableStringBuilder("剩余")
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF892B"))
                val integer = builder.length
                // The gap, at most 15 minutes, is read as an epoch time through the pattern m to
                // get its minutes. For example, 600 000 ms gives 10 where the zone offset is whole
                // hours.
                builder.append(TimeUtils.millis2String(gap, "m"))
                builder.setSpan(
                    foregroundColorSpan,
                    integer,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append("分钟")
                SpannedString(builder)
            }
            StatusOrder.WAIT_RECEIVE,
            StatusOrder.WAIT_EFFECT -> {
                val builder = SpannableStringBuilder()
                builder.append("预计")
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF892B"))
                val integer = builder.length
                // Waiting orders always show a fixed five-minute estimate, not a computed one.
                builder.append("5")
                builder.setSpan(foregroundColorSpan, integer, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append("分钟内骑手接单")
                SpannedString(builder)
            }
            // HAD_RECEIVED, HAD_TAKE and HAD_ARRIVED_SHOP all reuse exceptTime1, which chooses the
            // expected time from the status itself.
            StatusOrder.HAD_RECEIVED -> {
                exceptTime1(order)
            }

            StatusOrder.HAD_TAKE -> {
                exceptTime1(order)
            }

            StatusOrder.HAD_SENDED, StatusOrder.HAD_SENDED_COMMENT -> {
                val orderUpdateTime = order.updateTime
                val builder = SpannableStringBuilder()
                builder.append("订单已完成")
                // A grey completion time on a second line follows only when updateTime is
                // positive.
                if (orderUpdateTime > 0) {
                    builder.append("\n")
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#B1B8BF"))
                    val integer = builder.length
                    builder.append(TimeUtils.millis2String(orderUpdateTime))
                    builder.setSpan(
                        foregroundColorSpan,
                        integer,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                SpannedString(builder)
            }
            StatusOrder.HAD_CANCEL -> {
                // The first turning record with status 7 supplies the cancel reason and time. With
                // no list or no such record, the text reads 订单已取消 and has no time line.
                val turning =
                    order.orderTurningVoList?.find { it.status == 7 }

                val reason = turning?.reason
                val createTime = turning?.createTime ?: 0L

                val builder = SpannableStringBuilder()
                builder.append(
                    if (reason.isNullOrEmpty()) {
                        "订单已取消"
                    } else {
                        "取消原因: $reason"
                    }
                )
                if (createTime > 0) {
                    builder.append("\n")
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#B1B8BF"))
                    val integer = builder.length
                    builder.append(TimeUtils.millis2String(createTime))
                    builder.setSpan(
                        foregroundColorSpan,
                        integer,
                        builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                SpannedString(builder)
            }
            // CANCELING returns a plain String without a span.
            StatusOrder.CANCELING -> {
                "等待骑手退回"
            }
            StatusOrder.HAD_ARRIVED_SHOP -> {
                exceptTime1(order)
            }
            StatusOrder.WRONG -> {
                // Abnormal orders show the whole warning in red.
                val builder = SpannableStringBuilder()

                val start = builder.length
                builder.append("订单异常，骑手已暂停配送!")
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FE2B30")),
                    start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                SpannedString(builder)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only HAD_RECEIVED and HAD_TAKE show the send time in the details view.
     */
    @JvmStatic
    fun isShowDetailSendTime(order: Order): Boolean {
        val ordinal =
            StatusOrder.ordinal(order.status)
        return when (ordinal) {
            StatusOrder.HAD_RECEIVED,
            StatusOrder.HAD_TAKE -> true
            else -> {
                false
            }
        }
    }

    /** 计算外卖时间 */
    private fun calcTakeawayTime(expectedDelivery: Long): CharSequence {
        val millis =
            TimeUtils.millis2String(expectedDelivery - System.currentTimeMillis(), "HH-mm")
        val split = millis.split("-")
        val h = split[0].toIntOrNull() ?: 0
        val m = split[1].toIntOrNull() ?: 0
        val builder = StringBuilder()
        if (h > 0) {
            builder.append(h.toString() + "小时")
        }
        if (m > 0) {
            builder.append(m.toString() + "分钟")
        }
        return builder.toString()
    }
}
