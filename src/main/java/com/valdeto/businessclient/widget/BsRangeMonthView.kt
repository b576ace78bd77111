/*
 * Month grid for a date-range calendar: selected days are joined into a rounded band, marked days
 * get a ring, and today gets a translucent disc with a tip label under its number. onPreviewHook
 * sets the radius and paint styles the draw callbacks use, and each callback paints one cell from
 * its left and top coordinates. The selection paint is shared between the band and today's disc.
 */
package com.valdeto.businessclient.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.RangeMonthView
import com.valdeto.lib.ext.sp
import me.jessyan.autosize.utils.AutoSizeUtils

class BsRangeMonthView(context: Context) : RangeMonthView(context) {

    private val size = AutoSizeUtils.dp2px(context, 30f)
    private var mRadius = 0
    private val sTextSize = 10f.sp

    private val mTipPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * mRadius stays 0 until this runs, and the stroke style makes onDrawScheme draw rings instead
     * of discs.
     */
    override fun onPreviewHook() {
        mRadius = AutoSizeUtils.dp2px(context, 18f)
        mSchemePaint.style = Paint.Style.STROKE

        mTipPaint.textSize = sTextSize
        mTipPaint.color = Color.parseColor("#999999")
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelectedPre: Boolean,
        isSelectedNext: Boolean
    ): Boolean {
        // mSelectedEndX is the cell's horizontal centre, not its right edge; half-width rectangles
        // from the left edge or from the centre build the band, and a circle at the centre rounds
        // its ends.
        val mSelectedStartX = x.toFloat()
        val mSelectedEndX = x.toFloat() + mItemWidth / 2f
        val mSelectedCenterY = y.toFloat() + mItemHeight / 2f
        val mDayOfMonth = CalendarUtil.getMonthDaysCount(calendar.year, calendar.month)

        // isSelectedPre and isSelectedNext say whether the neighbouring days are selected; the
        // code treats week 0 as a row's first column and week 6 as its last, and also breaks the
        // band at the first and last day of the month.
        if (isSelectedPre) {
            if (isSelectedNext) {
                // 如果日历是星期六
                // 如果这一天在月末
                if (calendar.week == 6) {
                    // The band enters from the left, unless this day starts the month, and ends with
                    // a round cap at the row end.
                    if (calendar.day != 1) canvas.drawRect(
                        mSelectedStartX,
                        mSelectedCenterY - mRadius,
                        mSelectedEndX,
                        mSelectedCenterY + mRadius,
                        mSelectedPaint
                    )
                    canvas.drawCircle(
                        mSelectedEndX,
                        mSelectedCenterY,
                        mRadius.toFloat(),
                        mSelectedPaint
                    )
                } else if (calendar.week == 0 && calendar.day == mDayOfMonth) {
                    // A first-column day that also ends the month has no band neighbour in either
                    // direction, so it is a plain circle.
                    canvas.drawCircle(
                        mSelectedEndX,
                        mSelectedCenterY,
                        mRadius.toFloat(),
                        mSelectedPaint
                    )
                } else if (calendar.day == mDayOfMonth && calendar.week != 0 && calendar.day != 1) {
                    // Month end inside a row: the band comes in from the left and ends rounded at
                    // the centre.
                    canvas.drawRect(
                        mSelectedStartX,
                        mSelectedCenterY - mRadius,
                        mSelectedEndX,
                        mSelectedCenterY + mRadius,
                        mSelectedPaint
                    )
                    canvas.drawCircle(
                        mSelectedEndX,
                        mSelectedCenterY,
                        mRadius.toFloat(),
                        mSelectedPaint
                    )
                } else if (calendar.week == 0 || calendar.day == 1 || calendar.day == mDayOfMonth) {
                    // Only a first-column day or the 1st reaches here, since every month-end case
                    // is taken above; the band starts rounded and runs to the right edge.
                    canvas.drawCircle(
                        mSelectedEndX,
                        mSelectedCenterY,
                        mRadius.toFloat(),
                        mSelectedPaint
                    )
                    canvas.drawRect(
                        mSelectedEndX,
                        mSelectedCenterY - mRadius,
                        x.toFloat() + mItemWidth,
                        mSelectedCenterY + mRadius,
                        mSelectedPaint
                    )
                } else {
                    // Interior day: the band covers the whole cell width.
                    canvas.drawRect(
                        mSelectedStartX,
                        mSelectedCenterY - mRadius,
                        x.toFloat() + mItemWidth,
                        mSelectedCenterY + mRadius,
                        mSelectedPaint
                    )
                }
            } else {
                // Last day of the range: the left half joins the band unless the day opens a row
                // or the month, e.g. a range ending on the 1st shows only the circle.
                if (calendar.week != 0 && calendar.day != 1) {
                    canvas.drawRect(
                        mSelectedStartX,
                        mSelectedCenterY - mRadius,
                        mSelectedEndX,
                        mSelectedCenterY + mRadius,
                        mSelectedPaint
                    )
                }
                canvas.drawCircle(
                    mSelectedEndX,
                    mSelectedCenterY,
                    mRadius.toFloat(),
                    mSelectedPaint
                )
            }
        } else {
            if (isSelectedNext) {
                // First day of the range: the right half leads into the next cell unless the day
                // closes the month or the row; a single-day selection draws only the circle.
                if (calendar.day != mDayOfMonth && calendar.week != 6)
                    canvas.drawRect(
                        mSelectedEndX,
                        mSelectedCenterY - mRadius,
                        x.toFloat() + mItemWidth,
                        mSelectedCenterY + mRadius,
                        mSelectedPaint
                    )
            }
            canvas.drawCircle(mSelectedEndX, mSelectedCenterY, mRadius.toFloat(), mSelectedPaint)
        }
        return false
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f
        canvas?.drawCircle(cx, cy, mRadius.toFloat(), mSchemePaint)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2f
        val isInRange = isInRange(calendar)
        // Days rejected by onCalendarIntercept or outside the range fall back to
        // mOtherMonthTextPaint, like days of other months.
        val isEnable = !onCalendarIntercept(calendar)
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(), cx, baselineY,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            canvas.drawText(
                calendar.day.toString(), cx, baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth && isInRange && isEnable) mSchemeTextPaint else mOtherMonthTextPaint
            )

        } else {
            if (calendar.isCurrentDay) {
                // 当日画半透明遮罩
                mSelectedPaint.alpha = 125
                // The tip below is centred by subtracting half its measured width because
                // mTipPaint keeps the default left alignment, and its baseline sits on the cell's
                // bottom edge.
                canvas.drawCircle(cx, mItemHeight / 2f + y, mRadius.toFloat(), mSelectedPaint)
                // 画选择日期
                canvas.drawText(calendar.day.toString(), cx, baselineY, mCurDayTextPaint)
                // 画当日不可选
                canvas.drawText("当日不可选", cx - mTipPaint.measureText("当日不可选") / 2, y.toFloat() + mItemHeight, mTipPaint)
                // Restore full opacity, because onDrawSelected paints the band with this same
                // paint.
                mSelectedPaint.alpha = 255
            } else {
                // 画选择日期
                canvas.drawText(
                    calendar.day.toString(), cx, baselineY,
                    if (calendar.isCurrentMonth && isInRange && isEnable) mCurMonthTextPaint else mOtherMonthTextPaint
                )

            }
        }
    }
}
