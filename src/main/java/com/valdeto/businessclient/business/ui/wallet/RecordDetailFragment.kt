/*
 * Shows the details of one payment record. The layout is inflated through data binding, and the
 * record is read from the fragment arguments under "payBean" once the view exists. The binding is
 * released when the view is destroyed.
 */
package com.valdeto.businessclient.business.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.injectToolbar
import com.valdeto.businessclient.bean.PaySerialBean
import com.valdeto.businessclient.databinding.FragmentRechargeDetailBinding

class RecordDetailFragment : Fragment() {

    lateinit var binding: FragmentRechargeDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        injectToolbar("记录明细")
        // requireArguments throws if no arguments were set, and the cast throws if the value is
        // missing or is not a PaySerialBean.
        binding.payBean = requireArguments().getSerializable("payBean") as PaySerialBean
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding here detaches the binding before a later onCreateView replaces it with a new
        // one.
        binding.unbind()
    }
}
