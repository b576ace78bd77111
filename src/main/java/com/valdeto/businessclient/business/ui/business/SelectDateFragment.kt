/*
 * Lets the user pick a date range on a calendar, from January 1st of the current year through
 * today, and returns it to the host activity. The range-select listener stores startDate and
 * endDate as yyyy-MM-dd strings as the user taps. The toolbar's right action then passes them to
 * setDateRange, which finishes the activity with the range or with a cancel result.
 */
package com.valdeto.businessclient.business.ui.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.injectToolbar
import com.valdeto.lib.binding.command.BindingCommand
import java.util.Calendar
import java.util.Date

class SelectDateFragment : Fragment() {

    /**
     * Set on the first tap of a range and empty until then, which setDateRange treats as no
     * selection.
     */
    private var startDate: String = ""

    private var endDate: String = ""

    lateinit var mCalendarView: CalendarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(com.valdeto.businessclient.R.layout.layout_select_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The right toolbar action is the confirm step; it returns whatever range is stored so
        // far, even if only a start day was tapped.
        val toolbarBinding = injectToolbar(right = "确定",
            rightBindingCommand = BindingCommand(lifecycleScope, {
                setDateRange()
            })
        )

        // injectToolbar can yield null, and in that case the styling is skipped.
        toolbarBinding?.run {
            toolbarBinding.tvRightTitle.textSize = 14f
            toolbarBinding.tvRightTitle.setTextColor(ColorUtils.getColor(R.color.color_text_primary))
        }


        mCalendarView = view.findViewById(R.id.calendarView)
        val max = Calendar.getInstance()
        max.time = Date()
        val min = Calendar.getInstance()
        min.time = Date()
        // Month 0 and day 1 move min to January 1st of this year; setRange below takes 1-based
        // months, hence the +1 on both ends.
        min.set(Calendar.MONTH,0)
        min.set(Calendar.DAY_OF_MONTH,1)
        // Selectable from January 1st of the current year up to today
        mCalendarView.setRange(min.get(Calendar.YEAR),min.get(Calendar.MONTH) + 1,1,max.get(Calendar.YEAR),max.get(Calendar.MONTH)+1,max.get(Calendar.DAY_OF_MONTH))
        // Posted so that the scroll runs after the view has been laid out.
        mCalendarView.post {
            mCalendarView.scrollToCurrent()
        }
        // Limits a selected range to between 1 and 31 days inclusive; a longer range is reported
        // through onSelectOutOfRange.
        mCalendarView.setSelectRange(1,31)

        mCalendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener{
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                // Returns true for today's date only, which marks that day as intercepted by the
                // calendar view.
                return calendar.isCurrentDay && calendar.isCurrentMonth
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                LogUtils.d("$calendar $isClick")
            }

        })


        mCalendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener{
            override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar) {
            }

            override fun onSelectOutOfRange(calendar: com.haibin.calendarview.Calendar, isOutOfMinRange: Boolean) {
                // A toast is shown only when the 31-day maximum is exceeded; falling below the
                // minimum is ignored.
                if (!isOutOfMinRange){
                    ToastUtils.showShort("一次最多选择31天哦~")
                }
            }

            override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar, isEnd: Boolean) {
                if (!isEnd){
                    startDate = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
                    // End is set equal to start so that a single tapped day can already be
                    // confirmed as a one-day range.
                    endDate = startDate
                }else{
                    // Example: a start and end two days apart give a span of 2, so the toast
                    // reports 3 days.
                    endDate = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
                    // Span in days (unit of 86400000 ms), counting both ends
                    ToastUtils.showShort("已选择${TimeUtils.getTimeSpan(endDate+" 00:00:00",startDate+" 00:00:00",86400000) + 1}天")
                }
            }

        })

    }

    private fun setDateRange() {
        // Both fields are empty only if no day has been tapped, and then the host gets
        // RESULT_CANCELED with no data.
        if(startDate.isEmpty()||endDate.isEmpty()){
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }else{
            val activity = requireActivity()
            val intent = Intent()
            // The host reads the range from the "start" and "end" extras, both as yyyy-MM-dd
            // strings.
            intent.putExtra("start", startDate)
            intent.putExtra("end", endDate)
            activity.setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }


}
