/*
 * Shows a numeric EditText as CODE_LENGTH rounded boxes with one digit in each, in place of the
 * normal text and cursor, and reports every text change to listeners. The init block strips the
 * EditText look, limits input to CODE_LENGTH digits and installs a watcher that turns each change
 * into complete or unComplete. onMeasure guarantees a 48dp height, and onDraw lays the boxes out
 * again from the current size on every frame.
 */
package com.valdeto.businessclient.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.valdeto.businessclient.R
import com.valdeto.lib.ext.dp

/**
 * Input for an SMS code of CODE_LENGTH digits, drawn as one box per digit; the box of the next
 * digit is highlighted while the view has focus. Listeners hear complete(code) when all digits are
 * in and unComplete(text) on any other change. A click focuses it and opens the keyboard.
 */
class VerifyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface InputCompleteListener {
        fun complete(content: String)

        fun unComplete(content: String)
    }

    /**
     * Never emptied; adding the same listener twice makes it hear each change twice.
     */
    private val listeners = ArrayList<InputCompleteListener>()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.dp.toFloat()
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val activeColor = ContextCompat.getColor(context, R.color.color_primary)
    private val box = RectF()

    init {
        background = null
        isCursorVisible = false
        isLongClickable = false
        inputType = InputType.TYPE_CLASS_NUMBER
        // With this filter the text never exceeds CODE_LENGTH, so equal length is the only
        // complete case. When the text is full, no box index matches its length, so no box is
        // highlighted.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString().orEmpty()
                listeners.forEach {
                    // Example: typing the sixth digit after five gives complete with all six;
                    // deleting one then gives unComplete with five.
                    if (content.length == CODE_LENGTH) it.complete(content) else it.unComplete(content)
                }
            }
        })
    }

    fun addInputCompleteListener(listener: InputCompleteListener) {
        listeners.add(listener)
    }

    override fun performClick(): Boolean {
        requestFocus()
        KeyboardUtils.showSoftInput(this)
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, maxOf(measuredHeight, 48.dp))
    }

    /**
     * super.onDraw is not called, so the EditText's own text is never drawn; only these boxes and
     * digits show.
     */
    override fun onDraw(canvas: Canvas) {
        val gap = 8.dp
        // Example at density 1 with width 360 and height 48: (360 - 40) / 6 = 53, capped by the
        // height to 48; then left = (360 - 288 - 40) / 2 = 16.
        val size = minOf((width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, height).toFloat()
        var left = (width - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2
        val top = (height - size) / 2
        val content = text?.toString().orEmpty()
        digitPaint.textSize = textSize
        digitPaint.color = currentTextColor
        val baseline = top + size / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2
        for (i in 0 until CODE_LENGTH) {
            box.set(left, top, left + size, top + size)
            box.inset(boxPaint.strokeWidth / 2, boxPaint.strokeWidth / 2)
            boxPaint.color = if (hasFocus() && i == content.length) activeColor else Color.parseColor("#DDDDDD")
            canvas.drawRoundRect(box, 4.dp.toFloat(), 4.dp.toFloat(), boxPaint)
            if (i < content.length) canvas.drawText(content[i].toString(), box.centerX(), baseline, digitPaint)
            left += size + gap
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
