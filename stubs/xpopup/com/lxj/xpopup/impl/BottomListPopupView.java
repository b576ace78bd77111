// Stand-in for XPopup's BottomListPopupView (library not served by any registry): an optional title
// and one row per string; a tap reports (position, text) and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    /**
     * Takes no icon ids, unlike XPopup's setStringData, which also accepts one icon id per row.
     */
    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        Context c = getContext();
        LinearLayout list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(Views.round(c, 0xFFFFFFFF, 10));
        int h = Views.dp(c, 50);
        if (!TextUtils.isEmpty(title)) {
            TextView t = Views.text(c, 16, 0xFF999999);
            t.setText(title);
            list.addView(t, LinearLayout.LayoutParams.MATCH_PARENT, h);
        }
        for (int i = 0; i < data.length; i++) {
            TextView item = Views.text(c, 16, 0xFF222222);
            item.setText(data[i]);
            int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            list.addView(item, LinearLayout.LayoutParams.MATCH_PARENT, h);
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(list);
        return scroll;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.85f);
    }
}
