package com.valdeto.businessclient.business.ui.order

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.App
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.PaginEmptyAdapter
import com.valdeto.businessclient.base.PaginLoadMoreAdapter
import com.valdeto.businessclient.base.withRefreshLoadStateHeaderAndFooter
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.business.dialog.CancelOrderDialog
import com.valdeto.businessclient.business.dialog.ExtraPriceDialog
import com.valdeto.businessclient.business.ui.order.adapter.OrderListPageAdapter
import com.valdeto.businessclient.databinding.RecyclerViewBinding
import com.valdeto.lib.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * One tab of OrderFragment: the paged list of orders whose status is in the tab's status list.
 */
class OrderListFragment : BaseFragment<RecyclerViewBinding, OrderViewModel>() {

    /** The arguments seed the SavedStateHandle, where OrderViewModel reads the status list. */
    override val viewModel: OrderViewModel by stateViewModel(state = { requireArguments() })

    override val layoutResId: Int = R.layout.recycler_view

    override fun initVariableId(): Int = BR.viewModel

    companion object {
        fun newInstance(statusList: Array<Int>): OrderListFragment {
            val fragment = OrderListFragment()
            // Sent to the server as a comma-separated list, e.g. "1,2".
            fragment.arguments = bundleOf("extra_order_status_list" to statusList.joinToString(","))
            return fragment
        }
    }

    // An order paid from the list comes back with RESULT_OK and changes its status.
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) refreshList()
    }

    private val pagingAdapter by lazy { OrderListPageAdapter(viewModel, payLauncher) }

    /**
     * Reloads from the first page. OrderFragment calls this for pages whose view may not exist yet;
     * those load when their view is created, so nothing is done for them here.
     */
    fun refreshList() {
        if (hasView) pagingAdapter.refresh()
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.listAdapter = pagingAdapter.withRefreshLoadStateHeaderAndFooter(
            PaginEmptyAdapter(pagingAdapter::refresh, pagingAdapter::getItemCount, R.drawable.ic_empty_order, "暂无订单"),
            PaginLoadMoreAdapter(pagingAdapter::retry)
        )
        binding.smartRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }
    }

    override fun initViewObservable() {
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            viewModel.flow.collectLatest { pagingAdapter.submitData(it) }
        }
        scope.launch {
            pagingAdapter.loadStateFlow.collectLatest {
                // Loading only plays the header animation, so the refresh listener does not fire.
                when (it.refresh) {
                    is LoadState.Loading -> binding.smartRefreshLayout.autoRefreshAnimationOnly()
                    is LoadState.Error -> binding.smartRefreshLayout.finishRefresh(false)
                    else -> binding.smartRefreshLayout.finishRefresh(true)
                }
            }
        }
        viewModel.cancelOrderEvent.observe(viewLifecycleOwner) { showCancelDialog(it.first, it.second) }
        viewModel.addPriceExtraEvent.observe(viewLifecycleOwner) { showAddPriceExtra(it) }
        viewModel.callPhoneEvent.observe(viewLifecycleOwner) { phone ->
            if (!phone.isNullOrEmpty()) App.showCallDialog(phone)
        }
        // The order's status changed on the server, so it no longer belongs on this page.
        viewModel.removeOldOrderLiveData.observe(viewLifecycleOwner) { refreshList() }
        viewModel.refreshListLiveData.observe(viewLifecycleOwner) { refreshList() }
    }

    private fun showCancelDialog(order: Order, items: List<DictSimpleItemBean>) {
        val dialog = CancelOrderDialog(requireActivity())
        dialog.setData(items)
        dialog.orderStatus = order.status
        dialog.setOnSelectListener { reasonId: Int, reason: String ->
            viewModel.cancelOrder(order.id, order.status, reasonId, reason)
        }
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun showAddPriceExtra(orderId: String) {
        val dialog = ExtraPriceDialog(requireContext())
        dialog.onSelectFunc = { price -> viewModel.addPrice(orderId, price) }
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }
}
