/*
 * Pages vouchers of one type from OrderService.getVoucher into Paging 3, starting at page 1. Each
 * result sets only a next key, taken as the server's pageNum plus one while hasNextPage holds. A
 * response without data is thrown as ResponseThrowable carrying msg and code, and every exception
 * ends as LoadResult.Error.
 */
package com.valdeto.businessclient.data.datasource.list

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import org.koin.java.KoinJavaComponent.inject

/**
 * 优惠券列表数据源
 */
class VoucherListDataSource(val type:String) :
    PagingSource<Int, VoucherBean>() {
    private val orderService by inject<OrderService>(OrderService::class.java)

    override fun getRefreshKey(state: PagingState<Int, VoucherBean>): Int? {
        // With prevKey null, the refresh key is the nearest page's nextKey minus 1. After the last
        // page it is null, so the refresh begins again at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1)
                    ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoucherBean> {
        return try {
            val page = params.key ?: 1
            // The voucher type is sent with every page request, so each source instance lists one
            // type.
            val response = orderService.getVoucher(type,page, params.loadSize)
            val data = response.data ?: throw ResponseThrowable(response.msg,response.code)
            val listData = data.list!!
            LoadResult.Page(
                data = listData,
                prevKey = null,
                nextKey = if (data.hasNextPage) data.pageNum + 1 else null
            )
        } catch (e: Exception) {
            // ExceptionHandle's result becomes the error the Paging library reports to the UI.
            return LoadResult.Error(ExceptionHandle.handleException(e))
        }
    }

}
