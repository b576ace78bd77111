package com.valdeto.businessclient.business.ui.voucher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.businessclient.data.datasource.list.VoucherListDataSource
import com.valdeto.businessclient.data.datasource.list.VoucherV1ListDataSource
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class VoucherListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository
) : BaseViewModel() {
    /**
     * A missing key yields a String, never equal to 0, so it takes the VoucherListDataSource
     * branch.
     */
    private val type: Any = savedStateHandle.get<Int>("extra_voucher_type_list") ?: ""

    /**
     * The server pages by number and size, so the first load asks for one page of 10 like the
     * others. A new data source is created on every refresh. For example, type 0 gives
     * VoucherV1ListDataSource("0") and type 2 gives VoucherListDataSource("2").
     */
    val flow: Flow<PagingData<VoucherBean>> = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
        if (type == 0)
            VoucherV1ListDataSource(type.toString())
        else
            VoucherListDataSource(type.toString())
    }.flow.cachedIn(viewModelScope)
}
