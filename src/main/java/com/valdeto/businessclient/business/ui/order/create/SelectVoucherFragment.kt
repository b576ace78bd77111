/*
 * Shows a paged list of vouchers, lets the user pick one and returns the chosen id to the host
 * activity. The view model's paging flow feeds the adapter. The adapter's load states drive the
 * pull-to-refresh animation and, when no voucher id came in the arguments, an automatic pick of
 * the first item. Every pick goes through onSelectVoucher to countPrice, and confirmLiveData later
 * finishes the activity. initList copies defaultVoucherId into the adapter, so initParam must have
 * read it from the arguments by then.
 */
package com.valdeto.businessclient.business.ui.order.create

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.PaginEmptyAdapter
import com.valdeto.businessclient.base.PaginLoadMoreAdapter
import com.valdeto.businessclient.base.withRefreshLoadStateHeaderAndFooter
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.ui.order.adapter.SelectVoucherItemBinder
import com.valdeto.businessclient.databinding.FragmentSelectVoucherBinding
import com.valdeto.businessclient.widget.decorations.LinearSpaceDecoration
import com.valdeto.lib.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class SelectVoucherFragment : BaseFragment<FragmentSelectVoucherBinding, SelectVoucherViewModel>() {

    override val layoutResId get() = R.layout.fragment_select_voucher

    /**
     * The view model's saved state is seeded from the fragment arguments, or from an empty bundle
     * when there are none.
     */
    override val viewModel: SelectVoucherViewModel by stateViewModel(state = { arguments ?: bundleOf() })

    override fun initVariableId() = BR.viewModel

    /**
     * Voucher id passed in under "extra_voucher_id"; when it is null or empty, the first loaded
     * voucher is picked automatically.
     */
    private var defaultVoucherId: String? = null

    /**
     * Lets the automatic pick run once per refresh; it is set back to true whenever a refresh
     * starts loading.
     */
    private var preselectPending = true

    override fun initParam() {
        // requireArguments throws if the fragment has no arguments, while a missing key only
        // leaves the id null.
        defaultVoucherId = requireArguments().getString("extra_voucher_id", null)
    }

    override fun initData() {
        binding.toolBarConfig = ToolbarConfig("选择可用优惠券")
        initList()
    }

    val pagingAdapter = SelectVoucherItemBinder { onSelectVoucher(it) }

    private fun initList() {
        binding.adapter = pagingAdapter.withRefreshLoadStateHeaderAndFooter(
            header = PaginEmptyAdapter(pagingAdapter::refresh, pagingAdapter::getItemCount, R.drawable.ic_empty_voucher,""),
            footer = PaginLoadMoreAdapter(pagingAdapter::retry)
        )
        binding.recyclerView.addItemDecoration(LinearSpaceDecoration(12,true,false))
        pagingAdapter.defaultVoucherId = defaultVoucherId
    }

    /**
     * Sends the id back under the same key it arrived with, then closes the activity.
     */
    private fun setVoucherResult(voucherBean: String) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("extra_voucher_id", voucherBean)
            })
            finish()
        }
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            // cachedIn keeps loaded pages alive in lifecycleScope, and collectLatest drops an
            // unfinished submit when newer PagingData arrives.
            viewModel.flow.cachedIn(lifecycleScope).collectLatest {
                pagingAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest { loadStates->
                when(loadStates.refresh){
                    is LoadState.Loading ->{
                        binding.smartRefreshLayout.autoRefreshAnimationOnly()
                        preselectPending = true
                    }
                    is LoadState.Error -> {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    is LoadState.NotLoading -> {
                        binding.smartRefreshLayout.finishRefresh(true)
                        // Without a preset voucher, preselect the first one in the list
                        if(defaultVoucherId.isNullOrEmpty() && preselectPending){
                            preselectPending = false
                            // Runs once for each refresh that settles, so each reload selects the
                            // first voucher again and recounts the price. An empty list selects
                            // nothing and counts nothing.
                            pagingAdapter.snapshot().getOrNull(0)?.let {
                                pagingAdapter.selectPosition = 0
                                pagingAdapter.notifyItemChanged(0)
                                onSelectVoucher(it.id)
                            }
                        }
                    }
                }
            }
        }
        // A non-null id finishes with RESULT_OK and that id; null finishes with result code 301
        // and no data intent.
        viewModel.confirmLiveData.observe(this) {
            it?.let {
                setVoucherResult(it)
            } ?: requireActivity().apply {
                setResult(301)
                finish()
            }
        }

    }

    /**
     * Both manual taps and the automatic first pick arrive here, so the price is recounted for
     * each; the id may be null.
     */
    fun onSelectVoucher(voucher: String?) {
        viewModel.countPrice(voucher)
    }
}
