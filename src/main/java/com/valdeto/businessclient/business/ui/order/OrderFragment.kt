/*
 * Hosts one order-list page per ParamsOrderList entry in a ViewPager2 linked to a tab layout, and
 * keeps the visible list fresh. The page list is built once, in enum order, so a page index
 * matches the position of its ParamsOrderList value. Every way of showing a page (resume, swipe or
 * tab, bus event, route from the shared main view model) ends in refreshList on that page's
 * fragment. A route carries either a page index or an order status, which is mapped to the first
 * page whose status list contains it.
 */
package com.valdeto.businessclient.business.ui.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ParamsOrderList
import com.valdeto.businessclient.business.ui.address.adapter.CommonPage2Adapter
import com.valdeto.businessclient.business.ui.main.MainViewModel
import com.valdeto.businessclient.data.Bus
import com.valdeto.businessclient.databinding.FragmentOrderBinding
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.insert
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class OrderFragment : BaseFragment<FragmentOrderBinding, OrderViewModel>() {

    override val layoutResId: Int = R.layout.fragment_order
    override val viewModel: OrderViewModel by stateViewModel(state = { Bundle() })

    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Index i holds the fragment for the i-th ParamsOrderList value; moveToStatusPage relies on
     * this same ordering.
     */
    private val fragments by lazy {
        ParamsOrderList.values().map { param ->
            OrderListFragment.newInstance(param.statusList)
        }.toList()
    }

    override fun configView() {
        insert(view = binding.root.findViewById<View>(R.id.toolbar))
    }

    override fun onResume() {
        super.onResume()
        // Only the page in view is refreshed on resume; the other pages reload when they are
        // selected.
        fragments[binding.viewPager2.currentItem].refreshList()
    }

    override fun initData() {
        // Keeps neighbouring pages alive instead of recreating them when they scroll out of view.
        binding.viewPager2.offscreenPageLimit = 7
        binding.viewPager2.adapter = CommonPage2Adapter(childFragmentManager, lifecycle, fragments)
        // Any page selection, whether by swipe or by tab, reloads that page's list.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                fragments[position].refreshList()
            }
        })
        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)
        binding.dslTabLayout.setCurrentItem(0)
    }

    override fun initViewObservable() {
        Bus.eventPageToOrder().observeSticky(this, Observer { status ->
            moveToStatusPage(status)
        })

        // When first is true, second is read as an order status; when it is false or null, second
        // is read as a page index.
        mainViewModel.orderPageRouteLiveData.observe(this) { p ->
            if (p.first == true) {
                moveToStatusPage(p.second)
            } else {
                moveToIndex(p.second)
            }
        }
    }

    /**
     * Expects 0 until fragments.size; the pager and tab move without animation and the page then
     * refreshes.
     */
    private fun moveToIndex(index: Int) {
        binding.viewPager2.setCurrentItem(index, false)
        binding.dslTabLayout.setCurrentItem(index, false)
        fragments[index].refreshList()
    }

    /**
     * Linear search where the first match wins: if status 3 appears in the entries at positions 1
     * and 2, index becomes 1.
     */
    private fun moveToStatusPage(status: Int) {
        var index = -1
        for ((i, param) in ParamsOrderList.values().withIndex()) {
            if (param.statusList.contains(status)) {
                index = i
                break
            }
        }
        // A status no entry lists leaves the current page unchanged.
        if (index < 0) {
            return
        }
        binding.viewPager2.setCurrentItem(index, false)
        binding.dslTabLayout.setCurrentItem(index, false)
        fragments[index].refreshList()
    }

    override fun initVariableId(): Int {
        return BR.orderViewModel
    }
}
