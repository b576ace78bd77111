/*
 * Binds a DslTabLayout's tab selection to an ObservableInt, writing the index of each newly
 * selected tab into the observable.
 */
package com.valdeto.businessclient.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import com.angcyo.tablayout.DslTabLayout

object DslTabLayoutAdapter {

    @JvmStatic
    @BindingAdapter(value = ["onDslSelectorChange"], requireAll = false)
    fun onDslSelectorChange(view: DslTabLayout, observableInt: ObservableInt) {
        // If tabLayoutConfig is null, no listener is installed. Deselection callbacks are ignored,
        // so the observable only ever receives a selected index.
        view.tabLayoutConfig?.setOnSelectItemView { _, index, selected, userClick ->
            if (selected)  observableInt.set(index)
            false
        }
    }
}
