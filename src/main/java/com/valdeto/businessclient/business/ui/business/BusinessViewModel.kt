/*
 * Backs a business statistics screen whose period is chosen by the saved-state "type" argument:
 * values 0–4 pick a fixed period and anything else a custom date range. The init block fills the
 * header, title and tip texts for that period once. For a fixed period, getData asks the
 * repository for that period's flow and posts each good result to businessDataLiveData. For type
 * 5, onClickDate opens a date picker; its result goes through updateDateRange to requestRangeData,
 * which posts to the same LiveData. Failed responses show a toast with the server message.
 */
package com.valdeto.businessclient.business.ui.business

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResultRegistry
import androidx.core.text.buildSpannedString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.BusinessData
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.ext.dp
import com.valdeto.lib.http.BaseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BusinessViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
) : BaseViewModel() {

    /**
     * Falls back to 5 when the argument is missing. Any value outside 0–4 takes the custom-range
     * branches of initPageTips and requestData.
     */
    val dateType = savedStateHandle.get<Int>("type") ?: 5

    private val KEY_SELECT_DATE = "KEY_SELECT_DATE"

    /**
     * Text shown by onClickOrderCount. Only types 0, 1 and 3 assign it, so for the others the
     * popup shows an empty string.
     */
    private var orderCountTips = ""

    /**
     * Read only by onClickOrderTitle and never reassigned, so every period shows this same tip.
     */
    private var orderCountHeader = "数据包含已完成和取消的订单"

    val businessDataLiveData = MutableLiveData(BusinessData())

    /**
     * True while a picked custom range is being shown. A cancelled or empty picker result resets
     * it to false.
     */
    val rangeMode = MutableLiveData(false)

    val dateRangeText = ObservableField("")

    //订单量信息标题
    val orderCountHeaderText = ObservableField<CharSequence>("订单量信息")

    //发布总订单文本
    val orderAllCountTitleText = ObservableField<CharSequence>("发布总订单")

    //支付信息标题
    val payInfoHeaderText = ObservableField<CharSequence>("支付信息")

    //实际总支付文本
    val payInfoTitleText = ObservableField<CharSequence>("昨日实际总支付")

    val increaseText = ObservableField<CharSequence>("")

    /**
     * Starts true. initPageTips hides it for types 2 and 4 and for the custom range.
     */
    val volatilityVisible = ObservableBoolean(true)

    val onClickOrderTitle = BindingCommand<View>(viewModelScope) { v ->
        showTips(v, orderCountHeader)
    }

    val onClickOrderCount = BindingCommand<View>(viewModelScope) { v ->
        showTips(v, orderCountTips)
    }

    val onClickDate = BindingCommand<View>(lifecycleScope) {
        // The key must match the one registered in registerForActivityResults, or the picker
        // result is never delivered.
        startContainerActivity(SelectDateFragment::class.java.canonicalName, KEY_SELECT_DATE)
    }

    override fun registerForActivityResults(registry: ActivityResultRegistry) {
        // The picker callback is registered only when the type is exactly 5. Other out-of-range
        // types get custom-range texts but no date result handling.
        if (dateType != 5) {
            return
        }
        registerForActivityResult(registry, KEY_SELECT_DATE) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both extras are read as strings; the code expects a form like yyyy-MM-dd, whose
                // hyphens updateDateRange turns into dots.
                val start = result.data?.getStringExtra("start")
                val end = result.data?.getStringExtra("end")
                updateDateRange(start, end)
            } else {
                rangeMode.value = false
            }
        }
    }

    /**
     * This must stay after the ObservableField declarations, because initializers run in order and
     * initPageTips writes to those fields.
     */
    init {
        initPageTips()
    }

    private fun initPageTips() {
        when (dateType) {
            0 -> {
                //昨日
                orderCountHeaderText.set(buildSpannedString {
                    this.append("订单量信息")
                })
                orderAllCountTitleText.set("昨日发布总订单")
                payInfoHeaderText.set("支付信息")
                payInfoTitleText.set("昨日实际总支付")
                orderCountTips = "昨日较前日对比"
                increaseText.set("较前天")
            }
            1 -> {
                //本周
                orderCountHeaderText.set(buildSpannedString {
                    append("订单量信息")
                    // Both spans start at the current length, taken before the suffix is appended,
                    // so they cover only the suffix. For example, with a 5-character header they
                    // run from index 5 to the end. The header keeps default styling while the
                    // suffix is grey and 10dp.
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                    val spanStart = length
                    // The second argument true makes 10 a dp size rather than pixels.
                    val sizeSpan = AbsoluteSizeSpan(10, true)
                    val start = length
                    append(" 数据截至到昨日")
                    setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(colorSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                orderAllCountTitleText.set("本周发布总订单")
                payInfoHeaderText.set(buildSpannedString {
                    append("支付信息")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                    val spanStart = length
                    val sizeSpan = AbsoluteSizeSpan(10, true)
                    val start = length
                    append(" 数据截至到昨日")
                    setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(colorSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                payInfoTitleText.set("本周实际总支付")
                orderCountTips = "本周日均较上周日均的对比"
                increaseText.set("较上周日均")
            }
            2 -> {
                //上周
                orderCountHeaderText.set(buildSpannedString {
                    this.append("订单量信息")
                })
                orderAllCountTitleText.set("上周发布总订单")
                payInfoHeaderText.set(buildSpannedString {
                    this.append("支付信息")
                })
                payInfoTitleText.set("上周实际总支付")
                volatilityVisible.set(false)
            }
            3 -> {
                //本月
                orderCountHeaderText.set(buildSpannedString {
                    append("订单量信息")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                    val spanStart = length
                    val sizeSpan = AbsoluteSizeSpan(10, true)
                    val start = length
                    append(" 数据截至到昨日")
                    setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(colorSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                orderAllCountTitleText.set("本月发布总订单")
                payInfoHeaderText.set(buildSpannedString {
                    append("支付信息")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                    val spanStart = length
                    val sizeSpan = AbsoluteSizeSpan(10, true)
                    val start = length
                    append(" 数据截至到昨日")
                    setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(colorSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                payInfoTitleText.set("本月实际总支付")
                orderCountTips = "本月日均较上月日均的对比"
                increaseText.set("较上月日均")
            }
            4 -> {
                //上月
                orderCountHeaderText.set(buildSpannedString {
                    this.append("订单量信息")
                })
                orderAllCountTitleText.set("上月发布总订单")
                payInfoHeaderText.set(buildSpannedString {
                    this.append("支付信息")
                })
                payInfoTitleText.set("上月实际总支付")
                volatilityVisible.set(false)
            }
            else -> {
                //筛选日期
                orderCountHeaderText.set(buildSpannedString {
                    this.append("订单量信息")
                })
                orderAllCountTitleText.set("发布总订单")
                payInfoHeaderText.set(buildSpannedString {
                    this.append("支付信息")
                })
                payInfoTitleText.set("订单实际总支付")

                volatilityVisible.set(false)
            }
        }
    }

    private fun showTips(v: View, orderCountHeader: String) {
        // The size comes from dp via the library extension, but the TextView padding below is in
        // raw pixels.
        val popupHeight = 55.dp
        val popupWidth = 160.dp
        val textView = TextView(v.context)
        textView.text = orderCountHeader
        textView.textSize = 14f
        textView.setTextColor(Color.WHITE)
        textView.setPadding(20, 10, 20, 10)
        textView.setBackgroundResource(R.drawable.bg_7f000000_round_4dp)
        val popupWindows = PopupWindow(
            textView,
            popupWidth,
            popupHeight
        )
        popupWindows.isOutsideTouchable = true
        // The x offset -(popupWidth - v.width) lines the popup's right edge up with the anchor's
        // right edge. For example, a 480px popup over a 40px view gives -440. The y offset
        // -(v.height + popupHeight) lifts it from below the anchor to just above it.
        popupWindows.showAsDropDown(v, -(popupWidth - v.width), -(v.height + popupHeight), Gravity.TOP)
    }

    private fun updateDateRange(start: String?, end: String?) {
        // A null or empty bound clears range mode and requests nothing. setValue is used here, so
        // this path assumes it runs on the main thread.
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
            rangeMode.value = false
            return
        }
        rangeMode.postValue(true)
        // When both bounds are the same day, one date is shown instead of a range.
        if (start == end) {
            dateRangeText.set(start.replace('-', '.'))
        } else {
            dateRangeText.set("${start.replace('-', '.')} - ${end.replace('-', '.')}")
        }
        // The appended time gives both bounds the same midnight time of day, and the strings go to
        // the repository unchanged.
        val startTime = "$start 0:0:0"
        val endTime = "$end 0:0:0"
        requestRangeData(startTime, endTime)
    }

    private fun requestRangeData(start: String, end: String) {
        viewModelScope.launch {
            // Every emission of the flow is handled. A response counts only when isOk is true and
            // data is non-null; otherwise its msg is toasted.
            orderRepository.statisticDefault(start, end)
                .collect { response ->
                    val data = response.data
                    if (response.isOk() && data != null) {
                        businessDataLiveData.postValue(response.data)
                    } else {
                        toast(response.msg)
                    }
                }
        }
    }

    /**
     * Returns null for the custom range, so getData does nothing in that mode and range data comes
     * only from requestRangeData.
     */
    private fun requestData(): Flow<BaseResponse<BusinessData?>>? {
        return when (dateType) {
            0 -> {
                //昨日
                orderRepository.statisticYesterday()
            }
            1 -> {
                //本周
                orderRepository.statisticThisWeek()
            }
            2 -> {
                //上周
                orderRepository.statisticLastWeek()
            }
            3 -> {
                //本月
                orderRepository.statisticThisMonth()
            }
            4 -> {
                //上月
                orderRepository.statisticLastMonth()
            }
            else -> {
                null
            }
        }
    }

    fun getData() {
        viewModelScope.launch {
            // The safe call skips collection entirely when requestData returns null.
            requestData()?.collect { response ->
                val data = response.data
                if (response.isOk() && data != null) {
                    // postValue lets this run off the main thread; if several emissions arrive
                    // quickly, observers may see only the last one.
                    businessDataLiveData.postValue(response.data)
                } else {
                    toast(response.msg)
                }
            }
        }
    }

}
