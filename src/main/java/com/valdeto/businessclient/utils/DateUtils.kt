/*
 * Builds short date labels for report ranges (yesterday, this week up to yesterday, last week,
 * this month and last month) and a relative time label, all from the device clock. Each function
 * reads the current time through its own Calendar, so calls share no state. Formatting goes
 * through TimeUtils.millis2String with patterns such as MM.dd. getThisWeekFormat takes its end
 * date from getYesterdayFormat. toPrettyTime compares calendars cut to midnight to pick a day
 * prefix.
 */
package com.valdeto.businessclient.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /** 获取昨天（毫秒） */
    fun getYesterday(): Long {
        // Moving DATE back by one carries over month and year boundaries, so on March 1 the result
        // falls on the last day of February at the same time of day.
        val instance = Calendar.getInstance(TimeZone.getDefault())
        instance.add(Calendar.DATE, -1)
        return instance.timeInMillis
    }

    /** 获取昨天 */
    fun getYesterdayFormat(format: String = "MM.dd"): String {
        return TimeUtils.millis2String(getYesterday(), format)
    }

    /** 获取本周一至昨天: MM.dd-MM.dd */
    fun getThisWeekFormat(): String {
        val instance = Calendar.getInstance(Locale.CHINA)
        // Monday as the first day makes the DAY_OF_WEEK set below go back to this week's Monday.
        // With a Sunday start, setting MONDAY on a Sunday would move one day forward instead of
        // six days back.
        if (instance.firstDayOfWeek != Calendar.MONDAY) {
            instance.firstDayOfWeek = Calendar.MONDAY
        }
        instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek)
        return TimeUtils.millis2String(instance.timeInMillis, "MM.dd") + "-" + getYesterdayFormat()
    }

    /** 上一自然周: MM.dd-MM.dd */
    fun getLastWeekFormat(): String {
        val instance = Calendar.getInstance(Locale.CHINA)
        if (instance.firstDayOfWeek != Calendar.MONDAY) {
            instance.firstDayOfWeek = Calendar.MONDAY
        }
        instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek)
        // Stepping WEEK_OF_MONTH back by one moves the date seven days earlier, onto the previous
        // Monday.
        instance.add(Calendar.WEEK_OF_MONTH, -1)
        val startStr = TimeUtils.millis2String(instance.timeInMillis, "MM.dd")
        // The lenient calendar carries day overflow into the next month, giving the Sunday that
        // ends that week. For example, Monday Jan 29 plus 6 becomes Feb 4.
        instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) + 6)
        val endStr = TimeUtils.millis2String(instance.timeInMillis, "MM.dd")
        return "$startStr-$endStr"
    }

    /** 本月: x月 */
    fun getThisMonth(): String {
        return TimeUtils.millis2String(
            Calendar.getInstance(Locale.CHINA).timeInMillis,
            "MM月"
        )
    }

    /** 上一个自然月: x月 */
    fun getLastMonth(): String {
        val instance = Calendar.getInstance(Locale.CHINA)
        // roll changes only the month field and never carries into the year. Only the month is
        // printed, so January yields 12月.
        instance.roll(Calendar.MONTH, -1)
        return TimeUtils.millis2String(instance.timeInMillis, "MM月")
    }

    /**
     * Formats millis as HH:mm. The text gets the prefix 明天 or 后天 when the date falls one or two
     * calendar days after today.
     */
    fun toPrettyTime(millis: Long): String {

        val tCalendar = Calendar.getInstance()
        val nowCalendar = Calendar.getInstance()

        tCalendar.setTimeInMillis(millis)
        for (c in arrayOf(tCalendar, nowCalendar)) {
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
        }

        // Calendar days between the two dates are compared. A difference of 0, 1 or 2 picks the
        // prefix, and any other value shows the time alone.
        val diffDay = Math.round((tCalendar.timeInMillis - nowCalendar.timeInMillis) / 86_400_000.0).toInt()

        val builder = StringBuilder()

        when (diffDay) {
            0 -> builder.append("")
            1 -> builder.append("明天")
            2 -> builder.append("后天")
        }
        builder.append(TimeUtils.millis2String(millis, "HH:mm"))
        return builder.toString()
    }
}
