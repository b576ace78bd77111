/*
 * Holds business figures with begin and end times and turns some of them into styled text for
 * display. The count and amount methods each append a number at 24dp and a unit character at 16dp.
 * The two compare methods render a signed percentage coloured by its sign. Each method fills a
 * fresh SpannableStringBuilder and returns it as an immutable SpannedString copy, so callers
 * cannot change the spans.
 */
package com.valdeto.businessclient.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 *
 *
annotation:营业数据
 */
data class BusinessData(
    val balancePay: Int = 0,
    val begin: Long = 0,
    val cancel: Int = 0,
    val cancelCompare: Int = 0,
    val end: Long = 0,
    val finished: Int = 0,
    val finishedCompare: Int = 0,
    val pay: Int = 0,// 总交易额
    val referrerName: String = "",
    val referrerPhone: String = "",
    val total: Int = 0, // 总交易量
    val wxPay: Int = 0
) {
    /**
     * Records the builder length before each append so each size span covers only the text just
     * added; for example, total 12 gives "12" at 24dp, then "单" at 16dp.
     */
    fun orderCount():CharSequence{
        return SpannedString(SpannableStringBuilder().apply {
            var start: Int
            start = length
            append(total.toString())
            setSpan(
                AbsoluteSizeSpan(24, true),
                start, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append("单")
            setSpan(
                AbsoluteSizeSpan(16, true),
                start, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        })
    }
    fun payCount():CharSequence{
        return SpannedString(SpannableStringBuilder().apply {
            var start: Int
            start = length
            // Divides pay by 100 as a float, so 1234 shows as "12.34" and 100 shows as "1.0".
            append((pay / 100f).toString())
            setSpan(
                AbsoluteSizeSpan(24, true),
                start, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append("元")
            setSpan(
                AbsoluteSizeSpan(16, true),
                start, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        })
    }
    /**
     * Adds "+" only to positive values, since toString already puts "-" on negatives; 5 gives
     * "+5%", -3 gives "-3%" and 0 gives "0%" in black.
     */
    fun finishCompareStr():CharSequence{
        val splash : String
        val color : Int
        // Every branch assigns color, so both vals above are definitely assigned exactly once.
        finishedCompare.also {
            splash = if (it>0){
                color = Color.parseColor("#00D555")
                "+$finishedCompare"
            } else if (it<0) {
                color = Color.parseColor("#FE2B30")
                finishedCompare.toString()
            } else {
                color = Color.parseColor("#000000")
                finishedCompare.toString()
            }
        }

        return SpannedString(SpannableStringBuilder().apply {
            var start: Int
            start = length
            append("$splash%")
            setSpan(
                ForegroundColorSpan(color),
                start, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })
    }
    /**
     * Applies the same sign, prefix and colour rules as finishCompareStr to cancelCompare.
     */
    fun cancelCompareStr():CharSequence{
        val splash : String
        val color : Int
        cancelCompare.also {
            splash = if (it>0){
                color = Color.parseColor("#00D555")
                "+$cancelCompare"
            } else if (it<0) {
                color = Color.parseColor("#FE2B30")
                cancelCompare.toString()
            } else {
                color = Color.parseColor("#000000")
                cancelCompare.toString()
            }
        }
        // The colour span covers the whole text, including the trailing percent sign.
        return SpannedString(SpannableStringBuilder().apply {
            var start: Int
            start = length
            append("$splash%")
            setSpan(
                ForegroundColorSpan(color),
                start, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })
    }

}
