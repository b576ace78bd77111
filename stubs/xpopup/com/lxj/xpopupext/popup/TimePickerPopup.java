// Stand-in for XPopupExt's TimePickerPopup (library not served by any registry): a bottom popup with
// year / month / day wheels kept inside the year range and date range; 确定 reports the picked day
// (at 00:00) to the TimePickerListener. Uses the wheel picker stand-in's WheelView.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * This stub always builds exactly three wheels, for year, month and day, unlike XPopupExt's
 * TimePickerPopup, whose setMode can also show hour, minute and second wheels.
 */
public class TimePickerPopup extends BottomPopupView {
    private final WheelView[] wheels = new WheelView[3];
    private int visibleCount = 7, startYear, endYear;
    private Calendar startDate, endDate, defaultDate;
    private TimePickerListener listener;
    /** Bounds as {year, month (1-12), day}. */
    private int[] lo, hi;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setItemsVisibleCount(int count) {
        visibleCount = count;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        return this;
    }

    public TimePickerPopup setYearRange(int start, int end) {
        startYear = start;
        endYear = end;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        defaultDate = date;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        Context c = getContext();
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new ColorDrawable(0xFFFFFFFF));
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = button(c, "取消", 0xFF666666), confirm = button(c, "确定", XPopup.getPrimaryColor());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onTimeConfirm(date(), v);
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        root.addView(bar);
        LinearLayout row = new LinearLayout(c);
        String[] units = {"年", "月", "日"};
        for (int i = 0; i < 3; i++) {
            String unit = units[i];
            int level = i;
            wheels[i] = new WheelView(c);
            wheels[i].setVisibleItemCount(visibleCount);
            wheels[i].setFormatter(item -> item + unit);
            wheels[i].setOnWheelChangedListener((view, position) -> {
                if (level < 2) fill(level + 1, current());
                if (listener != null) listener.onTimeChanged(date());
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        return root;
    }

    private static TextView button(Context c, String text, int color) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextSize(16);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lo = new int[]{startYear > 0 ? startYear : 1900, 1, 1};
        hi = new int[]{endYear > 0 ? endYear : 2100, 12, 31};
        if (startDate != null && key(ymd(startDate)) > key(lo)) lo = ymd(startDate);
        if (endDate != null && key(ymd(endDate)) < key(hi)) hi = ymd(endDate);
        int[] d = ymd(defaultDate != null ? defaultDate : Calendar.getInstance());
        if (key(d) < key(lo)) d = lo;
        if (key(d) > key(hi)) d = hi;
        fill(0, d);
    }

    /** Refills the wheels from level on, keeping the wanted {y, m, d} where it is still allowed. */
    private void fill(int level, int[] want) {
        for (int i = level; i < 3; i++) {
            int y = i > 0 ? (Integer) wheels[0].getCurrentItem() : 0, m = i > 1 ? (Integer) wheels[1].getCurrentItem() : 0;
            int from = i == 0 ? lo[0] : i == 1 ? (y == lo[0] ? lo[1] : 1) : (y == lo[0] && m == lo[1] ? lo[2] : 1);
            int to = i == 0 ? hi[0] : i == 1 ? (y == hi[0] ? hi[1] : 12) : (y == hi[0] && m == hi[1] ? hi[2] : 31);
            if (i == 2) {
                Calendar cal = Calendar.getInstance();
                cal.clear();
                cal.set(y, m - 1, 1);
                to = Math.min(to, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            List<Integer> items = new ArrayList<>();
            for (int v = from; v <= to; v++) items.add(v);
            wheels[i].setData(items);
            wheels[i].setDefaultPosition(Math.max(0, Math.min(want[i], to) - from));
        }
    }

    private int[] current() {
        return new int[]{(Integer) wheels[0].getCurrentItem(), (Integer) wheels[1].getCurrentItem(), (Integer) wheels[2].getCurrentItem()};
    }

    private Date date() {
        int[] d = current();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(d[0], d[1] - 1, d[2]);
        return cal.getTime();
    }

    private static int[] ymd(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    private static int key(int[] d) {
        return d[0] * 10000 + d[1] * 100 + d[2];
    }
}
