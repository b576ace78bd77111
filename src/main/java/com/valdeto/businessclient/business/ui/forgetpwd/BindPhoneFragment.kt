package com.valdeto.businessclient.business.ui.forgetpwd

import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.FragmentBindPhoneBinding
import com.valdeto.lib.base.BaseFragment

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding, PwdViewModel>(){

    override val layoutResId: Int = R.layout.fragment_bind_phone

    /**
     * stateViewModel() scopes this PwdViewModel to this fragment, not shared with the activity.
     */
    override val viewModel: PwdViewModel by stateViewModel()

    // Data binding variable id
    override fun initVariableId(): Int {
        return  BR.pwdViewModel
    }

}
