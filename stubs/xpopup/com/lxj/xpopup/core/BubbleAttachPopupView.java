// Stand-in for XPopup's BubbleAttachPopupView (library not served by any registry): the content sits
// in a bubble below (or above) popupInfo.atView, its arrow pointing at the view's centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    public BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    @Override
    protected FrameLayout onCreateContainer() {
        return bubbleContainer;
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void init() {
        super.init();
        doAttach();
    }

    /** Places the bubble next to atView; shown above it when isShowUpToTarget() or no room below. */
    protected void doAttach() {
        View at = popupInfo.atView;
        View parent = (View) getParent();
        if (at == null || parent == null) return;
        int[] a = new int[2], p = new int[2];
        at.getLocationInWindow(a);
        parent.getLocationInWindow(p);
        int w = parent.getWidth(), h = parent.getHeight();
        bubbleContainer.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
        int bw = bubbleContainer.getMeasuredWidth(), bh = bubbleContainer.getMeasuredHeight();
        int ax = a[0] - p[0] + at.getWidth() / 2, top = a[1] - p[1], bottom = top + at.getHeight();
        boolean up = isShowUpToTarget() || (bottom + bh > h && top - bh >= 0);
        LayoutParams lp = (LayoutParams) bubbleContainer.getLayoutParams();
        lp.leftMargin = Math.max(0, Math.min(ax - bw / 2, w - bw));
        lp.topMargin = Math.max(0, Math.min(up ? top - bh : bottom, h - bh));
        bubbleContainer.setArrow(up, ax - lp.leftMargin);
        bubbleContainer.setLayoutParams(lp);
    }

    protected boolean isShowUpToTarget() {
        return false;
    }
}
