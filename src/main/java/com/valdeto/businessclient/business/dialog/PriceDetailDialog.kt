/*
 * Shows an OrderPriceBean through data binding in a bottom popup. setPriceBean must be called
 * before the popup is created, because onCreate reads the lateinit field and throws if it was
 * never set.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.OrderPriceBean
import com.valdeto.businessclient.databinding.DialogPriceDetailBinding

class PriceDetailDialog(context: Context) : BottomPopupView(context) {

    private lateinit var orderPriceBean: OrderPriceBean

    override fun getMaxHeight(): Int {
        // Uses the full screen height, not the app screen height used by the other dialogs, capped
        // at half.
        return (ScreenUtils.getScreenHeight() * 0.5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // bind can return null; every later call is null-safe, so nothing is bound in that case.
        val dataBinding = DataBindingUtil.bind<DialogPriceDetailBinding>(popupImplView)
        dataBinding?.setVariable(BR.orderPriceBean, orderPriceBean)
        // This applies the variable now instead of on the next frame.
        dataBinding?.executePendingBindings()

        dataBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    fun setPriceBean(orderPriceBean: OrderPriceBean) {
        this.orderPriceBean = orderPriceBean
    }

    override fun getImplLayoutId() = R.layout.dialog_price_detail
}
