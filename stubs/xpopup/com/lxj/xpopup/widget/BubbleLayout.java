// Stand-in for XPopup's BubbleLayout (library not served by any registry): a rounded box in
// bubbleColor with a small arrow on its top or bottom edge.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int arrow;
    private boolean arrowDown = false;
    private int arrowX = -1;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        arrow = (int) (6 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        setArrow(false, -1);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
    }

    /** down: arrow on the bottom edge (bubble above the target); x: arrow centre, -1 = middle. */
    public void setArrow(boolean down, int x) {
        arrowDown = down;
        arrowX = x;
        setPadding(0, down ? 0 : arrow, 0, down ? arrow : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float r = arrow, x = arrowX < 0 ? w / 2f : Math.max(r + arrow, Math.min(arrowX, w - r - arrow));
        RectF box = new RectF(0, arrowDown ? 0 : arrow, w, arrowDown ? h - arrow : h);
        canvas.drawRoundRect(box, r, r, paint);
        Path p = new Path();
        float edge = arrowDown ? box.bottom : box.top, tip = arrowDown ? h : 0;
        p.moveTo(x - arrow, edge);
        p.lineTo(x, tip);
        p.lineTo(x + arrow, edge);
        p.close();
        canvas.drawPath(p, paint);
    }
}
