// Stand-in for XPopup's LoadingPopupView (library not served by any registry): a spinner with an
// optional title in a dark rounded box.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null) applyTitle();
        return this;
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        box.setBackground(Views.round(c, 0xCC000000, 10));
        int pad = Views.dp(c, 20);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(c), new LinearLayout.LayoutParams(Views.dp(c, 40), Views.dp(c, 40)));
        tvTitle = Views.text(c, 14, 0xFFFFFFFF);
        tvTitle.setPadding(0, Views.dp(c, 10), 0, 0);
        box.addView(tvTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        applyTitle();
        return box;
    }

    private void applyTitle() {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
