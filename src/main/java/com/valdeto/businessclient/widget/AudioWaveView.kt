/*
 * Draws a vertical level meter: maxVuSize bars stacked from the bottom, each wider than the one
 * below, with the lowest vuSize bars white and the rest dark grey. Sizes come from the view's size
 * in onSizeChanged, and updateWave clamps the level and redraws.
 */
package com.valdeto.businessclient.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.floor

class AudioWaveView : View {

    //波形条宽度
    private var waveWidth = 0f

    //波形条间隔
    private var waveInterval = 0f

    //波形条的最大宽度
    private var maxWaveWidth = 0f

    //波形条的最小宽度
    private var minWaveWidth = 0f

    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private var maxVuSize = 8
    private var vuSize = 1

    //一屏最多可画多少个波形
    private var maxCount = 0

    constructor (context: Context?) : super(context)

    constructor (context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor (context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initWaveSize(w, h)
    }

    private fun initWaveSize(w: Int, h: Int) {
        maxWaveWidth = w.toFloat()
        minWaveWidth = w / 3f
        // Height is split into maxVuSize bars and maxVuSize - 1 gaps of equal height, e.g. h = 150
        // with 8 bars gives 15 slots of 10px each.
        waveInterval = h.toFloat() / (maxVuSize * 2 - 1)
        mPaint.color = Color.WHITE
        maxCount = floor(maxWaveWidth / (waveWidth + waveInterval)).toFloat().toInt()
    }

    override fun onDraw(canvas: Canvas) {

        var tmpMargin = measuredHeight.toFloat()
        // Bar i is minWaveWidth + i * singleWidth wide, so the top bar spans the full width; with
        // w = 90 and 8 bars, bar 1 is 37.5px and bar 8 is 90px.
        val singleWidth = (maxWaveWidth - minWaveWidth) / maxVuSize
        //先画亮色
        mPaint.color = Color.WHITE
        for (i in 1..vuSize) {
            canvas.drawRect(
                0f,
                tmpMargin - waveInterval,
                minWaveWidth + (i) * singleWidth,
                tmpMargin,
                mPaint
            )
            tmpMargin -= waveInterval * 2
        }

        //再画暗色
        if (vuSize + 1 <= maxVuSize) {
            mPaint.color = Color.parseColor("#434343")
            for (i in vuSize + 1..maxVuSize) {
                canvas.drawRect(
                    0f,
                    tmpMargin - waveInterval,
                    minWaveWidth + (i) * singleWidth,
                    tmpMargin,
                    mPaint
                )
                tmpMargin -= waveInterval * 2
            }
        }
    }

    /**
     * Values below 1 become 1 and values above maxVuSize become maxVuSize, so at least one bar is
     * always lit.
     */
    fun updateWave(vuSize: Int) {
        this.vuSize = vuSize
        if (vuSize <= 0) {
            this.vuSize = 1
        }

        if (vuSize > maxVuSize) {
            this.vuSize = maxVuSize
        }
        invalidate()
    }

    /**
     * Bar spacing is only recomputed in onSizeChanged, so a new count changes spacing only after
     * the next size change.
     */
    fun setMaxVu(maxVuSize: Int) {
        this.maxVuSize = maxVuSize
    }
}
