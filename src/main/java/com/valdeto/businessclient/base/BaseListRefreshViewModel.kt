/*
 * Drives a paged list through SmartRefreshLayout listeners: pull-to-refresh resets to page 1, and
 * load-more asks for pageIndex + 1. Both go through loadPageData, which collects a Flow of pages
 * supplied by the subclass. Each page is appended to dataList, which is cleared first on page 1.
 * The lazily built adapter is then notified, and the observable flags for refreshing, loading,
 * empty and no-more-data are updated.
 */
package com.valdeto.businessclient.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valdeto.businessclient.bean.PageInfoBean
import com.valdeto.lib.base.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseListRefreshViewModel<T> : BaseViewModel() {
    protected var pageIndex = 1

    /**
     * 没有更多数据
     */
    val noMoreData = ObservableBoolean()

    /**
     * 加载数据
     */
    val isLoading = ObservableBoolean(false)

    /**
     * 刷新数据
     */
    val isRefreshing = ObservableBoolean(false)

    /**
     * 数据为空
     */
    val dataEmpty = ObservableBoolean(false)

    val dataList = ArrayList<T>()

    val itemUpdate = MutableLiveData<Boolean>(false)
    
    abstract fun requestDataFlow(page: Int): Flow<PageInfoBean<T>>

    /**
     * Page 1 toggles isRefreshing and later pages toggle isLoading, so each indicator tracks its
     * own gesture.
     */
    private fun setStateToGetData(value: Boolean, isFirstPage: Boolean) {
        if (isFirstPage) {
            isRefreshing.set(value)
        } else {
            isLoading.set(value)
        }
    }

    private fun onLoadFinish(pageBean: PageInfoBean<T>, clear: Boolean) {
        if (clear) {
            dataList.clear()
        }
       // A null list still clears page 1 and updates the empty flag.
       pageBean.list?.let { dataList.addAll(it) }
        adapter.notifyDataSetChanged()
        dataEmpty.set(dataList.isEmpty())
        itemUpdate.postValue(true)
    }

    /**
     * 每个item的注册
     */
    abstract fun getListAdapter(): MultiTypeAdapter

    /**
     * Lazy, so the abstract getListAdapter is first called on access, not while the base
     * constructor runs.
     */
    val adapter: MultiTypeAdapter by lazy {
        getListAdapter()
    }


    val adapterLiveData: LiveData<MultiTypeAdapter> = liveData {
        emit(adapter)
    }


    /**
     * 下拉刷新
     */
    val onRefreshListener = OnRefreshListener {
        pageIndex = 1
        loadPageData()
    }

    /**
     * 上拉加载更多
     */
    val onLoadMoreListener = OnLoadMoreListener {
        loadPageData(pageIndex + 1)
    }

    /**
     * 请求数据
     * @param page 页码，为1时是刷新操作 否则是加载更多操作
     */
    fun loadPageData(page: Int = pageIndex) {
        val isRefresh = (page == 1)
        viewModelScope.launch {
            requestDataFlow(page).onStart {
                setStateToGetData(true, isRefresh)
            }.collect {
                onLoadFinish(it, isRefresh)
                setStateToGetData(false, isRefresh)
                // Taken from the response rather than from page, so the next load-more asks for
                // pageNum + 1.
                pageIndex = it.pageNum
                noMoreData.set(!it.hasNextPage)
            }
        }
    }
}
