package com.valdeto.businessclient.business.ui.shopinfo.complete

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.valdeto.businessclient.R

/**
 * Bubble over the shop address row that explains what the address is used for.
 */
class AdressTipBubble(context: Context) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_address_tip

    override fun doAttach() {
        super.doAttach()
        bubbleContainer.setBubbleColor(Color.parseColor("#CC000000"))
        bubbleContainer.invalidate()
    }

    override fun isShowUpToTarget(): Boolean = true
}
