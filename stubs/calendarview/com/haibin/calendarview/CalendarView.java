// Stand-in for CalendarView (library not served by any registry): a month title with ‹ › to change
// month, a week bar (Sunday first) and the month grid. The grid is the RangeMonthView subclass named
// by the layout attribute app:month_view (declared in res/values/attrs.xml); it selects day ranges.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {
    public interface OnCalendarInterceptListener {
        /** true: the day can't be picked. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        /** A day outside setRange was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The range would be shorter (isOutOfMinRange) or longer than setSelectRange allows. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    OnCalendarInterceptListener interceptListener;
    OnCalendarRangeSelectListener rangeListener;
    Calendar rangeStart, rangeEnd;
    int minKey = 19000101, maxKey = 21001231, minSelectRange = -1, maxSelectRange = -1;
    private final RangeMonthView monthView;
    private final TextView title;
    /** Shown month as year * 12 + (month - 1). */
    private int shown;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = getResources().getIdentifier("month_view", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        String monthViewClass = a.getString(0);
        a.recycle();
        if (monthViewClass == null) throw new IllegalStateException("CalendarView needs app:month_view");
        try {
            monthView = (RangeMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month view " + monthViewClass, e);
        }
        monthView.calendarView = this;
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView prev = cell(context, "‹", 20), next = cell(context, "›", 20);
        title = cell(context, "", 16);
        prev.setOnClickListener(v -> showMonth(shown - 1));
        next.setOnClickListener(v -> showMonth(shown + 1));
        header.addView(prev, new LinearLayout.LayoutParams((int) (48 * dp), (int) (44 * dp)));
        header.addView(title, new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        header.addView(next, new LinearLayout.LayoutParams((int) (48 * dp), (int) (44 * dp)));
        column.addView(header);
        LinearLayout weekBar = new LinearLayout(context);
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            weekBar.addView(cell(context, day, 13), new LinearLayout.LayoutParams(0, (int) (32 * dp), 1));
        }
        column.addView(weekBar);
        column.addView(monthView);
        addView(column);
        scrollToCurrent();
    }

    private static TextView cell(Context context, String text, int sp) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(0xFF333333);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    /** Shows the month at index (year * 12 + month - 1), kept between the range's first and last month. */
    private void showMonth(int index) {
        shown = Math.max(minKey / 10000 * 12 + minKey / 100 % 100 - 1, Math.min(index, maxKey / 10000 * 12 + maxKey / 100 % 100 - 1));
        int year = shown / 12, month = shown % 12 + 1;
        title.setText(year + "年" + month + "月");
        monthView.setup(year, month);
    }

    /** The selectable days, months 1-12. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        showMonth(shown);
    }

    /** Shows today's month. */
    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        showMonth(today.get(java.util.Calendar.YEAR) * 12 + today.get(java.util.Calendar.MONTH));
    }

    /** Smallest and largest number of days a range may span, -1 for no limit. */
    public void setSelectRange(int minRange, int maxRange) {
        minSelectRange = minRange;
        maxSelectRange = maxRange;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }
}
