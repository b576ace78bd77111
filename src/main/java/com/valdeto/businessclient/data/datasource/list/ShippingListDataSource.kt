/*
 * Pages shipping addresses from OrderService.getAddressShippingSorted for the Paging library,
 * forward only, starting at page 1. The server's pageNum and hasNextPage decide whether another
 * page is requested. An empty response body, a null list or any other exception surfaces as
 * LoadResult.Error after passing through ExceptionHandle.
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

class ShippingListDataSource(
) :
    PagingSource<Int, AddressDeliverVo>() {
    private val orderService by inject<OrderService>(OrderService::class.java)

    override fun getRefreshKey(state: PagingState<Int, AddressDeliverVo>): Int? {
        // Refresh resumes at the nearest page's nextKey minus 1, because prevKey is never set.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1)
                    ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AddressDeliverVo> {
        return try {
            // The first load has no key, so page 1 is requested.
            val page = params.key ?: 1
            val response = orderService.getAddressShippingSorted(page, params.loadSize)
            val data = response.data ?: throw ResponseThrowable(response.msg,response.code)
            // A null list makes this throw, and the catch turns it into an error result.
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
