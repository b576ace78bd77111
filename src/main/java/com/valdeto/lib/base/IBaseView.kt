package com.valdeto.lib.base

/**
 * Setup steps every base page runs: initParam reads arguments, initData loads data, and
 * initViewObservable subscribes to the view model.
 */
interface IBaseView {
    fun initParam()

    fun initData()

    fun initViewObservable()
}
