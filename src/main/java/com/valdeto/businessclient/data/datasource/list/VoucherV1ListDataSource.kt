/*
 * Pages vouchers of the given type from OrderService for the Paging library. load fetches one page
 * per call, starting at page 1. getRefreshKey chooses the page to reload near the user's scroll
 * position.
 */
package com.valdeto.businessclient.data.datasource.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import org.koin.java.KoinJavaComponent

class VoucherV1ListDataSource(
    val type: String
) : PagingSource<Int, VoucherBean>() {

    private val orderService by KoinJavaComponent.inject<OrderService>(OrderService::class.java)

    override fun getRefreshKey(state: PagingState<Int, VoucherBean>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Pages never set prevKey, so this resolves to nextKey minus one; for example, nextKey 3
        // gives page 2. On the last page nextKey is null, so the result is null and refresh
        // restarts at page 1.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoucherBean> {
        return try {
            val pageNum = params.key ?: 1
            val result = orderService.getVoucherV1(type = type,page = pageNum, size = params.loadSize)
            val pageInfo = result.data ?: throw ResponseThrowable(result.msg, result.code)
            // Sorting by condition happens within this page only, so order across pages follows
            // the server. A null list throws and ends up as an error result.
            val data = pageInfo.list!!.sortedBy { it.condition }
            val nextKey = if (pageInfo.hasNextPage) pageInfo.pageNum + 1 else null
            val prevKey = null
            LoadResult.Page(data,prevKey,nextKey)
        } catch (e : Exception){
            return LoadResult.Error(ExceptionHandle.handleException(e))
        }
    }
}
