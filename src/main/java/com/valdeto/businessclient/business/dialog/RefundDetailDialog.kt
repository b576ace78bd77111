/*
 * Shows OrderRefundDetails through a generated binding in a bottom popup capped at 70% of the app
 * screen height. refundDetailBean is read once in onCreate, so set it before the popup is created.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.OrderRefundDetails
import com.valdeto.businessclient.databinding.DialogRefundDetailsBinding

class RefundDetailDialog(context: Context) : BottomPopupView(context) {

    var refundDetailBean: OrderRefundDetails? = null

    private lateinit var binding: DialogRefundDetailsBinding

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_refund_details

    override fun onCreate() {
        super.onCreate()
        binding = DialogRefundDetailsBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // When the bean is null, the layout's refund variable stays unset and only the close
        // button works.
        refundDetailBean?.run {
            binding.refund = this
            // This pushes the bound values into the views at once instead of waiting for the next
            // frame.
            binding.executePendingBindings()
        }
    }
}
