/*
 * Feeds AddressDeliverVo items to Paging 3 from OrderService.getCommonAddressSendingSorted,
 * loading forward only from page 1. load converts a body with no data into a ResponseThrowable,
 * and ExceptionHandle turns any exception into LoadResult.Error.
 */
package com.valdeto.businessclient.data.datasource.list

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import org.koin.java.KoinJavaComponent.inject

class GetAddressListDataSource : PagingSource<Int, AddressDeliverVo>() {
    private val orderService by inject<OrderService>(OrderService::class.java)

    override fun getRefreshKey(state: PagingState<Int, AddressDeliverVo>): Int? {
        // prevKey is always null here, so refresh takes the nearest page's nextKey minus 1. For
        // example, nextKey 3 reloads page 2, and a last page with no nextKey gives null, which
        // restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1)
                    ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AddressDeliverVo> {
        return try {
            val page = params.key ?: 1
            val response = orderService.getCommonAddressSendingSorted(page, params.loadSize)
            val data = response.data ?: throw ResponseThrowable(response.msg, response.code)
            // A null list throws here and is caught below as an error result.
            val listData = data.list!!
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
