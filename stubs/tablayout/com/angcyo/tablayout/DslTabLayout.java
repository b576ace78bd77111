// Stand-in for DslTabLayout (library not served by any registry): child views are the tabs, laid out
// in one row (equal widths when the layout's width is fixed), a click selects one, the selected tab
// gets isSelected() and an indicator bar under it. The first tab starts selected.
package com.angcyo.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class DslTabLayout extends ViewGroup {
    private final DslTabLayoutConfig tabLayoutConfig = new DslTabLayoutConfig();
    private final DslSelector dslSelector = new DslSelector(this);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private ViewPagerDelegate viewPagerDelegate;
    private int selectIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        // The indicator colour comes only from the theme's colorPrimary here, and its height and
        // one-third width are fixed values, whereas the library configures the indicator through
        // its own attributes.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        indicatorPaint.setColor(a.getColor(0, 0xFF22C9C2));
        a.recycle();
    }

    public DslTabLayoutConfig getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    public DslSelector getDslSelector() {
        return dslSelector;
    }

    public int getCurrentItemIndex() {
        return selectIndex;
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        viewPagerDelegate = delegate;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, true, false);
    }

    public void setCurrentItem(int index, boolean notify) {
        setCurrentItem(index, notify, false);
    }

    /** notify: run the select callback and move the pager; without it only the tab state changes. */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        List<View> tabs = dslSelector.getVisibleViewList();
        if (index < 0 || index >= tabs.size()) return;
        int from = selectIndex;
        DslTabLayoutConfig.OnSelectItemView callback = tabLayoutConfig.onSelectItemView;
        if (notify && callback != null && callback.onSelectItemView(tabs.get(index), index, true, fromUser)) return;
        if (notify && callback != null && from != index && from >= 0 && from < tabs.size()) {
            callback.onSelectItemView(tabs.get(from), from, false, fromUser);
        }
        selectIndex = index;
        updateSelected();
        if (notify && viewPagerDelegate != null) viewPagerDelegate.onSetCurrentItem(from, index, from == index, fromUser);
    }

    private void updateSelected() {
        List<View> tabs = dslSelector.getVisibleViewList();
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == selectIndex);
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(dslSelector.getVisibleViewList().indexOf(v), true, true));
        if (selectIndex < 0) selectIndex = 0;
        updateSelected();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        child.setSelected(false);
        selectIndex = Math.min(selectIndex, dslSelector.getVisibleViewList().size() - 1);
        updateSelected();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        List<View> tabs = dslSelector.getVisibleViewList();
        int widthMode = MeasureSpec.getMode(widthSpec), padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        // Tabs are laid out in one row without scrolling in this stub, whereas the library's
        // layout can scroll when the tabs are wider than the view.
        int tabWidth = tabs.isEmpty() ? 0 : (MeasureSpec.getSize(widthSpec) - padH) / tabs.size();
        int sumWidth = 0, maxHeight = 0;
        for (View tab : tabs) {
            LayoutParams lp = tab.getLayoutParams();
            int ws = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.makeMeasureSpec(tabWidth, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            tab.measure(ws, getChildMeasureSpec(heightSpec, padV, lp.height));
            sumWidth += tab.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, tab.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(sumWidth + padH, widthSpec), resolveSize(maxHeight + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft(), top = getPaddingTop(), height = b - t - top - getPaddingBottom();
        for (View tab : dslSelector.getVisibleViewList()) {
            int y = top + (height - tab.getMeasuredHeight()) / 2;
            tab.layout(x, y, x + tab.getMeasuredWidth(), y + tab.getMeasuredHeight());
            x += tab.getMeasuredWidth();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        List<View> tabs = dslSelector.getVisibleViewList();
        if (selectIndex < 0 || selectIndex >= tabs.size()) return;
        View tab = tabs.get(selectIndex);
        float w = tab.getWidth() / 3f, cx = (tab.getLeft() + tab.getRight()) / 2f, bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(cx - w / 2, bottom - indicatorHeight, cx + w / 2, bottom, indicatorPaint);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
