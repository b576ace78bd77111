/*
 * Shows three voucher list pages in a ViewPager2, built from indices 0, 1 and 2, and links that
 * pager to a tab layout so tabs and pages stay in step.
 */
package com.valdeto.businessclient.business.ui.voucher

import androidx.fragment.app.viewModels
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.business.ui.address.adapter.CommonPage2Adapter
import com.valdeto.businessclient.databinding.FragmentVoucherBinding
import com.valdeto.lib.base.BaseFragment

class VoucherFragment : BaseFragment<FragmentVoucherBinding, VoucherViewModel>() {
    override val layoutResId = R.layout.fragment_voucher

    override fun initVariableId() = BR.viewModel

    override val viewModel: VoucherViewModel by viewModels()

    override fun initViewObservable() {
        // List order is page order: position 0 holds newInstance(0), and so on.
        val fragmentList = listOf(
            VoucherListFragment.newInstance(0),
            VoucherListFragment.newInstance(1),
            VoucherListFragment.newInstance(2)
        )
        // Passing childFragmentManager and this fragment's lifecycle makes the pages children of
        // this fragment.
        binding.viewPager2.adapter =
            CommonPage2Adapter(childFragmentManager, lifecycle, fragmentList)
        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)
    }
}
