/*
 * Data binding adapters that attach refresh and load-more listeners to a SmartRefreshLayout. Bound
 * Boolean values then drive its refresh animation, load-more completion and no-more-data footer
 * state.
 */
package com.valdeto.businessclient.binding.adapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * smartlayout适配器
 */
object SmartRefreshLayoutAdapter {

    @JvmStatic
    @BindingAdapter(value = ["srlRefreshListener"], requireAll = false)
    fun srlRefreshListener(view: SmartRefreshLayout, refreshListener: OnRefreshListener) {
        view.setOnRefreshListener(refreshListener)
    }

    @JvmStatic
    @BindingAdapter(value = ["srlLoadMoreListener"], requireAll = false)
    fun srlLoadMoreListener(
        view: SmartRefreshLayout,
        onLoadMoreListener: OnLoadMoreListener
    ) {
        view.setOnLoadMoreListener(onLoadMoreListener)
    }

    @JvmStatic
    @BindingAdapter(value = ["srlSwitchLoadMore"], requireAll = false)
    fun srlSwitchLoadMore(
        view: SmartRefreshLayout,
        value: Boolean
    ) {
        // Only a load-more that is already running is finished, with the Boolean passed as its
        // success flag; a value that arrives while idle does nothing.
        if (view.isLoading) {
            view.finishLoadMore(value)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["srlSwitchRefresh"], requireAll = false)
    fun srlSwitchRefresh(
        view: SmartRefreshLayout,
        value: Boolean
    ) {
        // True plays only the refresh animation through autoRefreshAnimationOnly; false ends the
        // refresh with a 300 ms delay.
        if (value) {
            view.autoRefreshAnimationOnly()
        } else {
            view.finishRefresh(300)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["srlNoMoreData"], requireAll = false)
    fun srlNoMoreData(
        view: SmartRefreshLayout,
        value: Boolean
    ) {
        // True marks the footer as having no more data; false resets that state so loading more
        // can happen again.
        if (value) {
            view.setNoMoreData(value)
        } else {
            view.resetNoMoreData()
        }
    }

}
