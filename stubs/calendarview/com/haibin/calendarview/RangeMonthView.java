// Stand-in for CalendarView's RangeMonthView (library not served by any registry): a six-week grid of
// one month (Sunday first, neighbouring months' days included) whose cells a subclass draws; a tap
// on a day of the month picks a range start or end through the owning CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class RangeMonthView extends View {
    /**
     * These colours, the 15sp text size and the 56dp cell height below are fixed in this stub,
     * whereas the library takes them from the owning CalendarView's attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mCurDayTextPaint = textPaint(0xFF333333);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    CalendarView calendarView;
    private final List<Calendar> items = new ArrayList<>();
    private float downX, downY;

    public RangeMonthView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFF22C9C2);
        mSchemePaint.setColor(0xFF22C9C2);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(15 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Fills the grid with the six weeks around month (1-12) of year. */
    void setup(int year, int month) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        java.util.Calendar today = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // The week always starts on Sunday in this stub, whereas the library's CalendarView lets
        // the week start be configured.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1, d = c.get(java.util.Calendar.DAY_OF_MONTH);
            boolean isToday = y == today.get(java.util.Calendar.YEAR) && m == today.get(java.util.Calendar.MONTH) + 1
                    && d == today.get(java.util.Calendar.DAY_OF_MONTH);
            items.add(new Calendar(y, m, d, c.get(java.util.Calendar.DAY_OF_WEEK) - 1, m == month, isToday));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(mItemHeight * 6, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    /** Called before each drawing pass, after the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Draws the selection background of a selected day; the return value is unused here. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelectedPre, boolean isSelectedNext);

    /** Draws a day's marker; this stand-in has no marked days, so it is never called. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean selected = isSelected(day);
            // hasScheme is always false in this stub, whereas the library passes true for days
            // that carry a scheme and also draws their marker.
            if (selected) onDrawSelected(canvas, day, x, y, false, isSelected(shift(day, -1)), isSelected(shift(day, 1)));
            onDrawText(canvas, day, x, y, false, selected);
        }
    }

    private static Calendar shift(Calendar day, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay() + days);
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), c.get(java.util.Calendar.DAY_OF_WEEK) - 1, false, false);
    }

    private boolean isSelected(Calendar day) {
        Calendar start = calendarView.rangeStart, end = calendarView.rangeEnd;
        if (start == null || onCalendarIntercept(day)) return false;
        return end == null ? day.compareTo(start) == 0 : day.compareTo(start) >= 0 && day.compareTo(end) <= 0;
    }

    /** Within the CalendarView's setRange bounds. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.key() >= calendarView.minKey && calendar.key() <= calendarView.maxKey;
    }

    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView.interceptListener != null && calendarView.interceptListener.onCalendarIntercept(calendar);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0
                && Math.hypot(event.getX() - downX, event.getY() - downY) < mItemWidth / 2f) {
            int col = (int) ((event.getX() - getPaddingLeft()) / mItemWidth), row = (int) (event.getY() / mItemHeight);
            if (col >= 0 && col < 7 && row >= 0 && row < 6 && row * 7 + col < items.size()) onClick(items.get(row * 7 + col));
        }
        return true;
    }

    private void onClick(Calendar day) {
        if (!day.isCurrentMonth()) return;
        CalendarView cv = calendarView;
        if (onCalendarIntercept(day)) {
            cv.interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        CalendarView.OnCalendarRangeSelectListener listener = cv.rangeListener;
        if (!isInRange(day)) {
            if (listener != null) listener.onCalendarSelectOutOfRange(day);
            return;
        }
        if (cv.rangeStart != null && cv.rangeEnd == null) {
            long span = (day.getTimeInMillis() - cv.rangeStart.getTimeInMillis() + 43200000L) / 86400000L + 1;
            if (span > 0 && cv.maxSelectRange != -1 && span > cv.maxSelectRange) {
                if (listener != null) listener.onSelectOutOfRange(day, false);
                return;
            }
            if (span > 0 && cv.minSelectRange != -1 && span < cv.minSelectRange) {
                if (listener != null) listener.onSelectOutOfRange(day, true);
                return;
            }
        }
        if (cv.rangeStart == null || cv.rangeEnd != null) {
            cv.rangeStart = day;
            cv.rangeEnd = null;
        } else {
            int compare = day.compareTo(cv.rangeStart);
            if (compare < 0 || (compare == 0 && cv.minSelectRange != 1)) {
                cv.rangeStart = day;
            } else {
                cv.rangeEnd = day;
            }
        }
        invalidate();
        if (listener != null) listener.onCalendarRangeSelect(day, cv.rangeEnd != null);
    }
}
