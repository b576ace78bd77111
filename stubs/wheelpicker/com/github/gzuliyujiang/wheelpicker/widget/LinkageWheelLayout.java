// Stand-in for the wheel picker library's LinkageWheelLayout (library not served by any registry):
// three wheels side by side, filled from a LinkageProvider. Moving a wheel refills the wheels to its
// right from their first item and reports the three current items.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView[] wheels = new WheelView[3];
    private final int[] index = new int[3];
    private Object[] pendingValues;
    private LinkageProvider provider;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            int level = i;
            wheels[i] = new WheelView(context);
            wheels[i].setOnWheelChangedListener((view, position) -> onWheelSelected(level, position));
            addView(wheels[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        wheels[0].setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        wheels[2].setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        if (pendingValues != null) setDefaultValue(pendingValues[0], pendingValues[1], pendingValues[2]);
        else fill(0);
    }

    /** Selects the given values; before setData they are kept and applied by it. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            pendingValues = new Object[]{first, second, third};
            return;
        }
        index[0] = provider.findFirstIndex(first);
        index[1] = provider.findSecondIndex(index[0], second);
        index[2] = provider.findThirdIndex(index[0], index[1], third);
        fill(0);
    }

    public void setFormatter(WheelFormatter first, WheelFormatter second, WheelFormatter third) {
        wheels[0].setFormatter(first);
        wheels[1].setFormatter(second);
        wheels[2].setFormatter(third);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    /** Refills the wheels from level on with the current indexes. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            if (i == 2 && !provider.thirdLevelVisible()) break;
            wheels[i].setData(i == 0 ? provider.provideFirstData()
                    : i == 1 ? provider.linkageSecondData(index[0]) : provider.linkageThirdData(index[0], index[1]));
            wheels[i].setDefaultPosition(index[i]);
            index[i] = wheels[i].getCurrentPosition();
        }
    }

    private void onWheelSelected(int level, int position) {
        index[level] = position;
        for (int i = level + 1; i < 3; i++) index[i] = 0;
        fill(level + 1);
        if (listener != null) {
            listener.onLinkageSelected(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }
}
