/*
 * Pages orders that match a statusList filter from OrderService.getOrderList. Each load requests
 * one page number with loadSize rows and builds its next key from the server's paging flags. A
 * missing body or any thrown exception becomes LoadResult.Error through ExceptionHandle.
 */
package com.valdeto.businessclient.data.datasource.list

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.bean.Order
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import org.koin.java.KoinJavaComponent.inject

/**
 * 订单列表数据源
 */
class OrderListDataSource(
    val statusList: String,
) :
    PagingSource<Int, Order>() {
    private val orderService by inject<OrderService>(OrderService::class.java)

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        // Computes the key to restart from near the anchor. With no prevKey, this is nextKey minus
        // 1, or null after the final page.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1)
                    ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        return try {
            val page = params.key ?: 1
            // The filter goes as a one-entry map keyed "statusList", with the string passed
            // through unchanged.
            val response = orderService.getOrderList(mapOf("statusList" to statusList), page, params.loadSize)
            val data = response.data ?: throw ResponseThrowable(response.msg,response.code)
            val listData = data.list!!
            // Backward paging is off, and the next key comes from the server's pageNum. For
            // example, pageNum 2 with hasNextPage gives 3, and without it gives null, which ends
            // the list.
            LoadResult.Page(
                data = listData,
                prevKey = null,
                nextKey = if (data.hasNextPage) data.pageNum + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(ExceptionHandle.handleException(e))
        }
    }

}
