/*
 * Shows a paged list of shipping addresses and hands the tapped one back to the calling activity.
 * The view model's paging flow is collected and submitted to the item binder, while the binder's
 * refresh load state drives the pull-to-refresh header. A tap on an item posts its address to a
 * LiveData shared with the binder, and the fragment turns that into an activity result and closes
 * the activity.
 */
package com.valdeto.businessclient.business.ui.shipping

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.PaginEmptyAdapter
import com.valdeto.businessclient.base.PaginLoadMoreAdapter
import com.valdeto.businessclient.base.bundleViewModel
import com.valdeto.businessclient.base.withRefreshLoadStateHeaderAndFooter
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.business.ui.shipping.binders.ShippingAddressItemBinder
import com.valdeto.businessclient.databinding.FragmentShippingListBinding
import com.valdeto.lib.base.BaseFragment
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 收货地址
 *
 */
class ShippingAddressFragment :
    BaseFragment<FragmentShippingListBinding, ShippingAddressViewModel>() {
    override val layoutResId: Int = R.layout.fragment_shipping_list
    override val viewModel: ShippingAddressViewModel by bundleViewModel()

    /**
     * Shared with the item binder, which posts the tapped address here; each value observed
     * becomes the activity result.
     */
    private val mClickLiveData = MutableLiveData<AddressDeliverVo>()
    val shippingAdapter = ShippingAddressItemBinder(mClickLiveData)

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        //刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            shippingAdapter.refresh()
        }
        // Wraps the list with an empty-state header and a load-more footer, both built from the
        // binder's own refresh, retry and item-count methods.
        binding.listAdapter = shippingAdapter.withRefreshLoadStateHeaderAndFooter(
            PaginEmptyAdapter(shippingAdapter::refresh, shippingAdapter::getItemCount),
            PaginLoadMoreAdapter(shippingAdapter::retry)
        )
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            viewModel.flow.cachedIn(lifecycleScope)
                .collectLatest {
                    shippingAdapter.submitData(it)
                }
        }
        lifecycleScope.launch {
            shippingAdapter.loadStateFlow.collectLatest {
                // Only the refresh state drives the header; Loading plays the animation alone so
                // the refresh listener, which would start another refresh, is not called.
                when (it.refresh) {
                    is LoadState.Loading -> {
                        binding.smartRefreshLayout.autoRefreshAnimationOnly()
                    }
                    is LoadState.Error -> {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    else -> {
                        // NotLoading counts as a successful refresh.
                        binding.smartRefreshLayout.finishRefresh(true)
                    }
                }
            }
        }
        // The address is cast to Serializable, so AddressDeliverVo must implement it or this
        // throws; the order type received is returned unchanged alongside it.
        mClickLiveData.observe(this) {
            //返回数据
            this.requireActivity().setResult(Activity.RESULT_OK, Intent().also { intent ->
                //收货地址
                intent.putExtra("extra_shipping_data", it as Serializable)
                //订单类型
                intent.putExtra("extra_order_type", viewModel.orderType)
            })
            requireActivity().finish()
        }
    }
}
