/*
 * Hosts the wallet screen: it binds the Koin-provided WalletViewModel to the wallet layout and
 * asks the view model for the voucher count when its data is initialised.
 */
package com.valdeto.businessclient.business.ui.wallet

import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.FragmentWalletBinding
import com.valdeto.lib.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : BaseFragment<FragmentWalletBinding, WalletViewModel>() {

    override val layoutResId: Int = R.layout.fragment_wallet
    override val viewModel: WalletViewModel by viewModel()

    override fun initData() {
       // The balance is not requested here, because the view model reloads it in its own onResume.
       viewModel.getVoucherCount()
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int = BR.walletViewModel
}
