/*
 * Shows vouchers of one type as a paged list with pull-to-refresh. The type travels as a fragment
 * argument to both initParam and the view model's saved state, which chooses the data source.
 * initData must run after initParam so the binder gets the type; initViewObservable then feeds
 * paging data into the binder and mirrors its refresh state onto the refresh layout.
 */
package com.valdeto.businessclient.business.ui.voucher

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.paging.LoadState
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.PaginEmptyAdapter
import com.valdeto.businessclient.base.PaginLoadMoreAdapter
import com.valdeto.businessclient.base.withRefreshLoadStateHeaderAndFooter
import com.valdeto.businessclient.business.ui.voucher.adapter.VoucherItemBinder
import com.valdeto.businessclient.databinding.FragmentVoucherListBinding
import com.valdeto.lib.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * 代金券列表界面
 */
class VoucherListFragment : BaseFragment<FragmentVoucherListBinding, VoucherListViewModel>() {

    /**
     * Passing the arguments as saved state lets VoucherListViewModel read the same type key set in
     * newInstance.
     */
    override val viewModel: VoucherListViewModel by stateViewModel(state = {
        requireArguments()
    })

    companion object {
        fun newInstance(type: Int): VoucherListFragment {
            val args = Bundle()
            args.putInt("extra_voucher_type_list", type)
            val fragment = VoucherListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 if the argument is missing, because initParam uses this value as its fallback.
     */
    private var voucherState = 0

    override val layoutResId: Int = R.layout.fragment_voucher_list

    override fun initVariableId(): Int = BR.viewModel

    override fun initParam() {
        voucherState = requireArguments().getInt("extra_voucher_type_list", voucherState)
    }

    lateinit var pagingAdapter: VoucherItemBinder
    override fun initData() {
        pagingAdapter = VoucherItemBinder(voucherState)
        // The empty view is given the binder's refresh and item count, and the load-more footer
        // its retry.
        val adapter = pagingAdapter.withRefreshLoadStateHeaderAndFooter(
            PaginEmptyAdapter(
                pagingAdapter::refresh,
                pagingAdapter::getItemCount,
                R.drawable.ic_empty_voucher,
                ""
            ), PaginLoadMoreAdapter(pagingAdapter::retry)
        )
        binding.setListAdapter(adapter)
        binding.smartRefreshLayout.setOnRefreshListener {
            pagingAdapter.refresh()
        }
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer paging data arrives.
            viewModel.flow.cachedIn(lifecycleScope).collectLatest {
                pagingAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            // Loading only plays the header animation; Error ends the refresh as failed, and any
            // other state ends it as successful.
            pagingAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading)
                    binding.smartRefreshLayout.autoRefreshAnimationOnly()
                else if (loadState.refresh is LoadState.Error) {
                    binding.smartRefreshLayout.finishRefresh(false)
                } else
                    binding.smartRefreshLayout.finishRefresh(true)
            }
        }
    }
}
