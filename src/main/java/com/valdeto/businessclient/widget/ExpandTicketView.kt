/*
 * Builds its row in code: a 24 dp icon and an EditText that takes the remaining width, with a text
 * watcher that forwards each edit as a string. expand() and collapse() animate scaleX about x = 0
 * and are meant to be used in pairs. collapse clears the text and leaves scaleX back at 1, and
 * expand first sets it to 0 so that the grow animation starts from nothing.
 */
package com.valdeto.businessclient.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.KeyboardUtils
import com.valdeto.lib.ext.dp

/**
 * The ticket-number input of an order source: the source's icon and a field that starts with "#".
 * expand() opens it from the icon side; collapse() closes it, clears the number and then calls back.
 * Every change of the text goes to the input listener.
 */
class ExpandTicketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val input = EditText(context)
    /**
     * Null until setInputListener runs; edits before then are not reported.
     */
    private var inputListener: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(icon, LayoutParams(24.dp, 24.dp))
        input.apply {
            background = null
            isSingleLine = true
            inputType = InputType.TYPE_CLASS_TEXT
            hint = "请输入平台订单流水号"
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setHintTextColor(Color.parseColor("#999999"))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is reported as an empty string, so the listener always gets
                    // non-null text.
                    inputListener?.invoke(s?.toString().orEmpty())
                }
            })
        }
        // Width 0 with weight 1 lets the field take all the space left after the icon and its 8 dp
        // margin.
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = 8.dp })
    }

    fun setInputListener(listener: (String) -> Unit) {
        inputListener = listener
    }

    fun setIconResource(@DrawableRes resId: Int) {
        icon.setImageResource(resId)
    }

    fun expand() {
        // Setting the text fires the watcher, so the listener hears "#" before the animation
        // starts.
        input.setText("#")
        // Puts the caret after the "#" so that typing appends to it.
        input.setSelection(input.length())
        pivotX = 0f
        scaleX = 0f
        // Focus and keyboard wait until the view is at full width; withEndAction does not run if
        // the animation is cancelled.
        animate().scaleX(1f).setDuration(DURATION).withEndAction {
            input.requestFocus()
            KeyboardUtils.showSoftInput(input)
        }.start()
    }

    fun collapse(onCollapsed: () -> Unit) {
        // The keyboard is hidden before the field starts to shrink.
        KeyboardUtils.hideSoftInput(input)
        pivotX = 0f
        animate().scaleX(0f).setDuration(DURATION).withEndAction {
            // Clearing fires the watcher with "", and scaleX is then reset to full size before the
            // caller's callback runs.
            input.setText("")
            scaleX = 1f
            onCollapsed()
        }.start()
    }

    private companion object {
        /**
         * Both animations last 200 ms.
         */
        const val DURATION = 200L
    }
}
