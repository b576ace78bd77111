/*
 * Hosts the reset-password layout, bound to PwdViewModel through the pwdViewModel binding
 * variable.
 */
package com.valdeto.businessclient.business.ui.forgetpwd

import androidx.core.os.bundleOf
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.FragmentRestPwdBinding
import com.valdeto.lib.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class ResetPwdFragment : BaseFragment<FragmentRestPwdBinding, PwdViewModel>() {
    override val layoutResId: Int
        get() = R.layout.fragment_rest_pwd

    /**
     * Fragment arguments, or an empty bundle, seed the SavedStateHandle, so an "extra_set_pwd"
     * argument puts the shared view model into submit mode.
     */
    override val viewModel: PwdViewModel by stateViewModel(state = { arguments ?: bundleOf() })

    // data binding variable id
    override fun initVariableId(): Int = BR.pwdViewModel
}
