/*
 * Shows a bottom popup where the user picks a day from three labels, then an hour and a minute, on
 * a three-level linkage wheel, and reports the chosen Calendar. setStartDate must run before the
 * popup is created: it sets nowCalendar and builds today's limited hour and minute lists. The
 * class is its own LinkageProvider, so the wheel asks it for each column's entries based on the
 * indexes already selected. Each selection change is turned into mCurCalendar by updateCalendar.
 * Confirm passes that Calendar to the listener set by setOnSelectListener, with a flag saying
 * whether it differs from the start time.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.lib.ext.dp
import java.util.Calendar

class TimePickerPopup(context: Context) : BottomPopupView(context), LinkageProvider {

    /**
     * Index into this list is used as the number of days to add to the start date, so its order
     * matters.
     */
    private val dayOfName = arrayListOf(
        "今天",
        "明天",
        "后天",
    )
    private val dayOfValue = arrayListOf<Int>()    //数据不具有意义，匹配不具有唯一性

    private val nowCalendar = Calendar.getInstance()

    private val todayHours = arrayListOf<String>()
    private val hours = (0..23).toList()
    private val minutes = (0..59).toList()
    private var isTodayOver = false

    /**
     * Minutes offered for the second entry of today's hour column, the first hour after "现在".
     */
    private var nextHourMinutes = arrayListOf<String>()


    /**
     * Called on confirm with the chosen time and whether it differs from the start time.
     */
    private var selectTimeListener: ((Calendar, isReserve: Boolean) -> Unit)? = null

    fun setOnSelectListener(selectTimeListener: (Calendar, isReserve: Boolean) -> Unit) = apply {
        this.selectTimeListener = selectTimeListener
    }

    private var defaultCalendar: Calendar? = null

    fun setDefaultDate(calendar: Calendar?) = apply {
        defaultCalendar = calendar
    }

    /**
     * Also records the day-of-month of the start and of the start plus one and two hours, via
     * createDayValue.
     */
    fun setStartDate(calendar: Calendar) = apply {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Seconds are zeroed so the start time can be compared with the selection at minute
        // precision.
        nowCalendar.set(year, month, day, hour, minute, 0)
        createDayValue(calendar)

        // 今天的时间选择不大于当天 时间点加2起始
        todayHours.clear()
        todayHours.add("现在")
        val gapTime = 1
        // Today's real hours start two hours after the start hour. Example: at 10:25 the list is
        // "现在", 12, 13 … 23. At 22:00 or later, 22 + 2 exceeds 23, so only "现在" remains.
        if (hour + gapTime + 1 <= 23) {
            for (i in (hour + gapTime + 1..23)) {
                todayHours.add(i.toString())
            }
        }

        nextHourMinutes.clear()
        // Example: at minute 25 this yields 26..59. At minute 59 it stays empty.
        if (minute + 1 <= 59) {
            for (i in ((minute + 1)..59)) {
                nextHourMinutes.add(i.toString())
            }
        }
    }

    private lateinit var mTvCancel: TextView

    private lateinit var mTvConfirm: TextView

    private lateinit var mWheelView: LinkageWheelLayout

    /**
     * Stays null until the wheel reports a selection, so confirming without touching the wheel
     * falls back to nowCalendar.
     */
    private var mCurCalendar: Calendar? = null  //设置预约时间 （仅日期时间选择确认时有效）

    override fun getMaxHeight(): Int {
        return 280.dp
    }

    override fun onCreate() {
        super.onCreate()

        mTvCancel = findViewById(R.id.tv_cancel)
        mTvConfirm = findViewById(R.id.tv_confirm)
        mWheelView = findViewById(R.id.wheel_linkage)

        mWheelView.let {
            it.setFormatter(
                { any ->
                    any.toString()
                },
                { any ->
                    if (any == "现在") {
                        any.toString()
                    } else {
                        "${any}时"
                    }
                },
                { any ->
                    if (any != "") {
                        "${any}分"
                    } else {
                        ""
                    }

                }
            )

            // Rebuilds mCurCalendar on every change, so confirm always uses the latest selection.
            it.setOnLinkageSelectedListener { firstItem, secondItem, thirdItem ->
                updateCalendar(firstItem, secondItem, thirdItem)
            }
        }

        mTvCancel.setOnClickListener { dismiss() }

        mTvConfirm.setOnClickListener {
            if (null != mCurCalendar) {
                selectTimeListener?.invoke(
                    mCurCalendar!!,
                    TimeUtils.millis2String(nowCalendar.timeInMillis) != TimeUtils.millis2String(
                        mCurCalendar!!.timeInMillis
                    )
                )
            } else {
                selectTimeListener?.invoke(nowCalendar, false)
            }
            dismiss()
        }

        mWheelView.setData(this)
        // The blank minute matches the single "" entry that linkageThirdData gives for today's
        // "现在".
        mWheelView.setDefaultValue("今天", "现在", "")
        applyDefault()
    }

    /**
     * 使用默认的日期
     */
    private fun applyDefault() {
        defaultCalendar?.run {
            val month = this.get(Calendar.MONTH)
            val day = this.get(Calendar.DAY_OF_MONTH)
            val hour = this.get(Calendar.HOUR_OF_DAY)
            val minute = this.get(Calendar.MINUTE)
            val nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH)
            val nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
            val nowMinute = nowCalendar.get(Calendar.MINUTE)


        } ?: return
    }

    private fun updateCalendar(dayItem: Any, hourItem: Any?, minuteItem: Any?) {
        val year = nowCalendar.get(Calendar.YEAR)
        val month = nowCalendar.get(Calendar.MONTH)
        val day = nowCalendar.get(Calendar.DAY_OF_MONTH)
        val hour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = nowCalendar.get(Calendar.MINUTE)
        // Starts from the start time, so the day offset and the chosen hour and minute are applied
        // on top of it.
        mCurCalendar = Calendar.getInstance()
        mCurCalendar?.set(year, month, day, hour, minute, 0)
        val indexOfDay = dayOfName.indexOf(dayItem)

        // A null hour leaves mCurCalendar at the start time.
        if (null == hourItem) return
        val hourInt =
            if (hourItem == "现在") {
                hour
            } else {
                hourItem.toString().toInt()
            }

        var minuteInt =
            if (hour == hourInt && indexOfDay == 0) {
                minute
            } else {
                minuteItem?.toString()?.toInt() ?: return
            }
        // Example: start 10:25, choosing the second day label, 14, 30 gives the next day at 14:30.
        // Adding to DAY_OF_MONTH rolls over the month end.
        mCurCalendar!!.add(Calendar.DAY_OF_MONTH, indexOfDay)
        mCurCalendar!!.set(Calendar.HOUR_OF_DAY, hourInt)
        mCurCalendar!!.set(Calendar.MINUTE, minuteInt)
    }

    private fun createDayValue(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val calendar1 = Calendar.getInstance()
        calendar1.set(year, month, day, hour, minute, 0)
        val today = day
        dayOfValue.clear()
        dayOfValue.add(today)
        calendar1.add(Calendar.HOUR_OF_DAY, 1)
        dayOfValue.add(calendar1.get(Calendar.DAY_OF_MONTH))
        calendar1.add(Calendar.HOUR_OF_DAY, 1)
        dayOfValue.add(calendar1.get(Calendar.DAY_OF_MONTH))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_time_picker
    }

    override fun provideFirstData(): MutableList<*> {
        return dayOfName
    }

    override fun linkageSecondData(firstIndex: Int): MutableList<*> {
        // Each branch returns a new list, so the wheel never holds the backing lists themselves.
        return when {
            firstIndex < 0 -> {
                ArrayList<Any>()
            }

            firstIndex == 0 -> {
                ArrayList(todayHours)
            }
            else -> {
                ArrayList(hours)

            }
        }
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> {
        return when {
            // Today's "现在" entry, or no selection, gets a single blank minute.
            firstIndex <= 0 && secondIndex <= 0 -> {
                mutableListOf("")
            }
            // Today's first real hour (start hour + 2) offers only minutes after the start minute.
            firstIndex <= 0 && secondIndex == 1 -> {
                ArrayList(nextHourMinutes)
            }
            else -> {
                ArrayList(minutes)
            }
        }
    }

    override fun findFirstIndex(firstValue: Any?): Int {
        val index = dayOfName.indexOf(firstValue)
        // Any value not found falls back to the first entry, keeping the wheel on a valid row.
        return if (index < 0) 0
        else index
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        // Today's hour column is looked up in todayHours, so its "现在" entry maps to index 0.
        val index = if (this.isTodayOver) {
            hours.indexOf(secondValue)
        } else if (firstIndex <= 0) {
            todayHours.indexOf(secondValue)
        } else {
            hours.indexOf(secondValue)
        }
        return if (index < 0) 0
        else index
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
        // Minutes are always looked up in the full 0..59 list.
        val index = minutes.indexOf(thirdValue)
        return if (index < 0) 0
        else index
    }


    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun thirdLevelVisible(): Boolean {
        return true
    }
}
