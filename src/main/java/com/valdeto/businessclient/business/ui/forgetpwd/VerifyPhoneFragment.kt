/*
 * Shows the verify-phone layout, bound to a PwdViewModel through the pwdViewModel binding
 * variable. It calls the library's insert extension before the base class's view setup.
 */
package com.valdeto.businessclient.business.ui.forgetpwd

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.FragmentVerifyPhoneBinding
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.insert

class VerifyPhoneFragment : BaseFragment<FragmentVerifyPhoneBinding, PwdViewModel>() {
    override val layoutResId: Int
        get() = R.layout.fragment_verify_phone
    /**
     * Unlike ResetPwdFragment, no arguments bundle is passed in as saved state here.
     */
    override val viewModel: PwdViewModel by stateViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        insert()
        super.onViewCreated(view, savedInstanceState)
    }

    // data binding variable id
    override fun initVariableId(): Int = BR.pwdViewModel
}
