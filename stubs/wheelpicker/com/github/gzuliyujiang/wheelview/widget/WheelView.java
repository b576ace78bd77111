// Stand-in for the wheel picker library's WheelView (library not served by any registry): a column of
// items with the selected one in the middle row. Dragging moves it by whole rows; tapping a row
// selects that row. Only user moves reach the OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import java.util.Collections;
import java.util.List;

/**
 * When the finger lifts, a drag snaps to the nearest whole row, with no fling or scrolling
 * animation, unlike the library's WheelView, which keeps scrolling after a fling.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<?> data = Collections.emptyList();
    private int position, visibleCount = 5;
    private float downY, offset;
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        position = 0;
        requestLayout();
        invalidate();
    }

    public void setDefaultPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return position;
    }

    public Object getCurrentItem() {
        return position < data.size() ? data.get(position) : null;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Rows shown at once; an even count is raised to the next odd one so a middle row exists. */
    public void setVisibleItemCount(int count) {
        visibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    private String format(int i) {
        Object item = data.get(i);
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float w = 0;
        for (int i = 0; i < data.size(); i++) w = Math.max(w, paint.measureText(format(i)));
        setMeasuredDimension(resolveSize((int) w + itemHeight, widthSpec), resolveSize(itemHeight * visibleCount, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, cx = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textShift = -(fm.ascent + fm.descent) / 2;
        paint.setColor(0xFFE0E0E0);
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, paint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, paint);
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = position + i;
            if (index < 0 || index >= data.size()) continue;
            float y = cy + i * itemHeight + offset;
            paint.setColor(Math.abs(y - cy) < itemHeight / 2f ? 0xFF222222 : 0xFFAAAAAA);
            canvas.drawText(format(index), cx, y + textShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = position * itemHeight, min = -(data.size() - 1 - position) * itemHeight;
                offset = Math.max(min, Math.min(max, event.getY() - downY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean tap = Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                int step = tap ? Math.round((event.getY() - getHeight() / 2f) / itemHeight) : -Math.round(offset / itemHeight);
                offset = 0;
                select(position + step);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return false;
    }

    private void select(int index) {
        index = Math.max(0, Math.min(index, data.size() - 1));
        boolean changed = index != position;
        position = index;
        invalidate();
        if (changed && listener != null) listener.onWheelSelected(this, index);
    }
}
