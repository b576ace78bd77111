// Stand-in for XPopup's ConfirmPopupView (library not served by any registry): title, content and
// cancel / confirm buttons. With a bindLayoutId the views come from that layout, found by the id
// names tv_title, tv_content, tv_cancel and tv_confirm; otherwise they are made in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel = false;
    protected final int bindLayoutId;
    protected CharSequence title, content, hint, cancelText, confirmText;
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;
    /** The made-in-code root, so subclasses can add rows above the buttons. */
    protected LinearLayout body;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setConfirmText(CharSequence text) {
        confirmText = text;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        Context c = getContext();
        if (bindLayoutId != 0) {
            View v = android.view.LayoutInflater.from(c).inflate(bindLayoutId, parent, false);
            tvTitle = find(v, "tv_title");
            tvContent = find(v, "tv_content");
            tvCancel = find(v, "tv_cancel");
            tvConfirm = find(v, "tv_confirm");
            return v;
        }
        body = new LinearLayout(c);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackground(Views.round(c, 0xFFFFFFFF, 10));
        int pad = Views.dp(c, 20);
        body.setPadding(pad, pad, pad, Views.dp(c, 8));
        tvTitle = Views.text(c, 18, 0xFF222222);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvContent = Views.text(c, 15, 0xFF666666);
        tvContent.setPadding(0, Views.dp(c, 12), 0, Views.dp(c, 12));
        body.addView(tvTitle);
        body.addView(tvContent);
        LinearLayout buttons = new LinearLayout(c);
        tvCancel = Views.text(c, 16, 0xFF666666);
        tvCancel.setText("取消");
        tvConfirm = Views.text(c, 16, XPopup.getPrimaryColor());
        tvConfirm.setText("确定");
        for (TextView b : new TextView[]{tvCancel, tvConfirm}) {
            buttons.addView(b, new LinearLayout.LayoutParams(0, Views.dp(c, 44), 1));
        }
        body.addView(buttons);
        return body;
    }

    private TextView find(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v instanceof TextView ? (TextView) v : null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        show(tvTitle, title);
        show(tvContent, content);
        // Links in the content (the consent text's agreements) answer taps.
        if (tvContent != null) tvContent.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            if (isHideCancel) tvCancel.setVisibility(GONE);
            tvCancel.setOnClickListener(v -> {
                // Dismisses before onCancel runs; XPopup's own ConfirmPopupView calls onCancel
                // first and then dismisses.
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(v -> onConfirmClick());
        }
    }

    protected void onConfirmClick() {
        // Every confirm tap dismisses here, before onConfirm runs; XPopup's own ConfirmPopupView
        // calls onConfirm first and dismisses only when the popup's autoDismiss option is on.
        dismiss();
        if (confirmListener != null) confirmListener.onConfirm();
    }

    private static void show(TextView view, CharSequence text) {
        if (view == null) return;
        if (TextUtils.isEmpty(text)) view.setVisibility(GONE);
        else view.setText(text);
    }
}
