/*
 * Shows the business data for one date range. The tab host creates one instance per range through
 * newInstance, which stores the range as the "type" argument. initData then asks the view model to
 * fetch its data, and lazyLoadData is switched on.
 */
package com.valdeto.businessclient.business.ui.business

import android.os.Bundle

import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.bundleViewModel
import com.valdeto.businessclient.databinding.FragmentBusinessInfoBinding
import com.valdeto.lib.base.BaseFragment

class BusinessInfoFragment :
    BaseFragment<FragmentBusinessInfoBinding, BusinessViewModel>() {
    override val viewModel: BusinessViewModel by bundleViewModel<BusinessViewModel>()
    override val layoutResId: Int = R.layout.fragment_business_info
    companion object {
        fun newInstance(dateType: Int): BusinessInfoFragment {
            return BusinessInfoFragment().apply {
                val bundle = Bundle()
                // The type is 0 to 4, in the same order as the tabs in BusinessTabFragment.
                bundle.putInt("type", dateType)
                arguments = bundle
            }
        }
    }

    override fun initData() {
        viewModel.getData()
    }
    override fun initVariableId(): Int =BR.viewModel

    override val lazyLoadData: Boolean get() = true


}
