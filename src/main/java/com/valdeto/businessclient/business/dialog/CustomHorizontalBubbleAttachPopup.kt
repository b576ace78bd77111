/*
 * Shows a bubble popup above its anchor that lets the user pick an order source. onCreate wires
 * each child of the root LinearLayout to its index. onSelectPos maps indices 0 to 3 to a
 * SourceOrder icon, reports it to the listener from setOnSelectListener, then dismisses the popup.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.SourceOrder

class CustomHorizontalBubbleAttachPopup(context: Context) : BubbleAttachPopupView(context) {
    private var onSelectListener: OnSelectListener? = null

    //要设置背景的气泡view就在这里拿到它，设置好背景后，通知重绘一下
    override fun doAttach() {
        super.doAttach()
        // The leading 55 is the alpha byte of an ARGB color, so the bubble is translucent black.
        bubbleContainer.setBubbleColor(Color.parseColor("#55000000"))
        bubbleContainer.invalidate()
    }

    override fun onCreate() {
        super.onCreate()
        // The cast requires the root of dialog_order_source to be a LinearLayout, and each direct
        // child becomes an option by its position in layout order.
        val content = popupImplView as LinearLayout
        for (i in 0 until content.childCount) {
            val v = content.getChildAt(i)
            //点击子项选择对应的订单来源
            v.setOnClickListener {
                onSelectPos(i)
            }
        }
    }

    private fun onSelectPos(pos: Int) {
        val icon = when (pos) {
            0 -> SourceOrder.WEIMENG.icon
            1 -> SourceOrder.JD.icon
            2 -> SourceOrder.YOUZAN.icon
            3 -> SourceOrder.OTHER.icon
            else -> -1
        }
        // A child past index 3 maps to -1, so a tap on it is ignored and the popup stays open.
        if (icon < 0) return
        // The icon resource id goes into the listener's integer argument in place of the index,
        // with empty text.
        onSelectListener?.onSelect(icon, "")
        dismiss()
    }

    //自定义一个点击接口给外部使用
    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.onSelectListener = onSelectListener
    }

    //内置的布局
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_source
    }

    //固定显示在目标上方
    override fun isShowUpToTarget(): Boolean {
        return true
    }
}
