/*
 * Supplies the address picker with a paged address flow and the order type it was opened with,
 * read from saved state.
 */
package com.valdeto.businessclient.business.ui.shipping

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.data.datasource.list.ShippingListDataSource
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class ShippingAddressViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository
) : BaseViewModel() {
    var pageIndex = 1
    
    /** 订单类型 */
    val orderType: Int = savedStateHandle.get<Int>("extra_order_type") ?: 0

    /**
     * Each invalidation builds a new ShippingListDataSource, loading 10 items per page; caching in
     * viewModelScope keeps pages across configuration changes.
     */
    val flow: Flow<PagingData<AddressDeliverVo>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            return@Pager ShippingListDataSource()
        }
    ).flow.cachedIn(viewModelScope)
}
