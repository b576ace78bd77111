/*
 * Pages pay-serial records for one day from PayService into the Paging library, starting at page 1
 * and advancing while the server reports more pages.
 */
package com.valdeto.businessclient.data.datasource.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valdeto.businessclient.api.PayService
import com.valdeto.businessclient.bean.PaySerialBean
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.http.ResponseThrowable
import org.koin.java.KoinJavaComponent

class WalletListDataSource(
    val func: () -> String
) : PagingSource<Int, PaySerialBean>() {

    private val payService by KoinJavaComponent.inject<PayService>(PayService::class.java)

    override fun getRefreshKey(state: PagingState<Int, PaySerialBean>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // No page sets prevKey, so the key comes from nextKey minus one, or null on the final
        // page, which makes refresh start again at page 1.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaySerialBean> {
        return try {
            val pageNum = params.key ?: 1
            // func is called on every load, so each page, including after a refresh, uses the day
            // it returns at that moment.
            val result = payService.selectPaySerialPage(dayTime = func(),page = pageNum, size = params.loadSize)
            val pageInfo = result.data ?: throw ResponseThrowable(result.msg, result.code)
            val data = pageInfo.list!!
            val nextKey = if (pageInfo.hasNextPage) pageInfo.pageNum + 1 else null
            val prevKey = null
            LoadResult.Page(data,prevKey,nextKey)
        } catch (e : Exception){
            // Any exception, including a missing data body or a null list, is converted by
            // ExceptionHandle into the throwable carried by the Paging error state.
            return LoadResult.Error(ExceptionHandle.handleException(e))
        }
    }
}
