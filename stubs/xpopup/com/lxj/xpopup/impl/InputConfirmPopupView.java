// Stand-in for XPopup's InputConfirmPopupView (library not served by any registry): a confirm popup
// with a text field whose text goes to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    public InputConfirmPopupView(Context context) {
        // Always passes 0, so the views are always built in code, unlike XPopup's version, whose
        // constructor takes a bindLayoutId for a custom layout.
        super(context, 0);
    }

    public void setListener(OnInputConfirmListener listener) {
        inputConfirmListener = listener;
    }

    public EditText getEditText() {
        return etInput;
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        View root = super.onCreateImplView(parent);
        etInput = new EditText(getContext());
        etInput.setText(inputContent);
        etInput.setHint(hint);
        body.addView(etInput, body.getChildCount() - 1);
        return root;
    }

    @Override
    protected void onConfirmClick() {
        dismiss();
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput.getText().toString());
    }
}
