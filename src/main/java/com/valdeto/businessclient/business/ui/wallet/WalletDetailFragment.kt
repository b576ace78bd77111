/*
 * Shows a paged wallet list with pull-to-refresh. configView wraps the paging adapter with an
 * empty-state adapter and a load-more footer, then gives the combined adapter to the layout
 * through binding. initViewObservable feeds pages from the view model's flow into the adapter. It
 * also mirrors the adapter's refresh load state onto the refresh layout. A reload can be started
 * by the view model's refreshLiveData or by the empty view's action.
 */
package com.valdeto.businessclient.business.ui.wallet

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.PaginEmptyAdapter
import com.valdeto.businessclient.base.PaginLoadMoreAdapter
import com.valdeto.businessclient.base.withRefreshLoadStateHeaderAndFooter
import com.valdeto.businessclient.business.ui.wallet.adapter.WalletListAdapter
import com.valdeto.businessclient.databinding.FragmentWalletDetailBinding
import com.valdeto.businessclient.widget.decorations.DividerDecoration
import com.valdeto.lib.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletDetailFragment : BaseFragment<FragmentWalletDetailBinding, WalletViewModel>() {

    override val layoutResId: Int = R.layout.fragment_wallet_detail

    override val viewModel: WalletViewModel by viewModel()

    val pagingAdapter = WalletListAdapter()

    // Data binding variable id of the view model
    override fun initVariableId(): Int = BR.walletViewModel

    override fun configView() {
        binding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), LinearLayout.VERTICAL))
        // The first lambda reloads the list from the start. The second lets the empty adapter read
        // how many items are loaded.
        val emptyAdapter = PaginEmptyAdapter(
            {
                pagingAdapter.refresh()
            },
            {
                pagingAdapter.itemCount
            },
            R.drawable.ic_empty_order,
            "暂无数据"
        )
        val adapters = pagingAdapter.withRefreshLoadStateHeaderAndFooter(
            emptyAdapter,
            PaginLoadMoreAdapter(pagingAdapter::retry)
        )
        binding.adapter = adapters
    }

    override fun initViewObservable() {
        viewModel.refreshLiveData.observe(this) {
            pagingAdapter.refresh()
        }

        lifecycleScope.launch {
            viewModel.flow
                .cachedIn(lifecycleScope)
                .collectLatest {
                    pagingAdapter.submitData(it)
                }
        }

        lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest {
                // Loading plays only the refresh animation and does not start another load. Error
                // ends the refresh as failed. Any other state ends it as successful.
                when (it.refresh) {
                    is LoadState.Loading -> {
                        binding.smartRefreshLayout.autoRefreshAnimationOnly()
                    }
                    is LoadState.Error -> {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    else -> {
                        binding.smartRefreshLayout.finishRefresh(true)
                    }
                }
            }
        }
    }

}
