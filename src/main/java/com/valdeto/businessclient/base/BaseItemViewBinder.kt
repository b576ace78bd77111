package com.valdeto.businessclient.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * BaseViewBinder for data-binding layouts: the inflated item view is bound with DataBindingUtil.
 */
abstract class BaseItemViewBinder<T, VB : ViewDataBinding>(layoutRes: Int) : BaseViewBinder<T, VB>(layoutRes) {

    override fun getBinding(view: View): VB = DataBindingUtil.bind<VB>(view)!!
}
