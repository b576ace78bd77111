/*
 * Feeds a paging adapter's refresh state to the header and its append state to the footer, and
 * chains them as header, list, footer in one ConcatAdapter.
 */
@file:JvmName("PaginEmptyAdapterKt")

package com.valdeto.businessclient.base

import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter

fun PagingDataAdapter<*, *>.withRefreshLoadStateHeaderAndFooter(
    header: LoadStateAdapter<*>,
    footer: LoadStateAdapter<*>
): ConcatAdapter {
    addLoadStateListener { loadStates ->
        header.loadState = loadStates.refresh
        footer.loadState = loadStates.append
    }
    return ConcatAdapter(header, this, footer)
}
