/*
 * Shows the fragment_mine layout bound to a Koin-injected MineViewModel, and refetches the shop
 * name on every resume.
 */
package com.valdeto.businessclient.business.ui.mine

import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.FragmentMineBinding
import com.valdeto.lib.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {
    override val layoutResId = R.layout.fragment_mine

    override val viewModel by viewModel<MineViewModel>()

    override fun initVariableId() = BR.mineViewModel

    override fun onResume() {
        super.onResume()
        // Unconditional, unlike the auth-gated path in the view model.
        viewModel.requestShopName()
    }
}
