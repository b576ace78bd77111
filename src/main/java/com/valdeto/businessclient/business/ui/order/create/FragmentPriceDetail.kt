/*
 * Shows an order's price breakdown in a data-bound layout. onViewCreated fills it from the
 * arguments "extra_order_price" (an OrderPriceBean) and "weight", and the back button closes the
 * hosting activity. Arguments must be set before the view is created.
 */
package com.valdeto.businessclient.business.ui.order.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.OrderPriceBean
import com.valdeto.businessclient.databinding.FragmentPriceDetailBinding

/**
 * @description 金额流水明细
 */
class FragmentPriceDetail : Fragment() {

    private var binding: FragmentPriceDetailBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<FragmentPriceDetailBinding>(
            inflater, R.layout.fragment_price_detail, container, false
        )
        this.binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set, and the cast fails if the price
        // entry is absent.
        binding?.orderPriceBean =
            requireArguments().getSerializable("extra_order_price") as OrderPriceBean
        // If "weight" is missing, the layout gets 0.
        binding?.weight = requireArguments().getInt("weight", 0)
        binding?.lifecycleOwner = this
        binding?.ivBack?.setOnClickListener {
            // Finishes the whole activity rather than popping only this fragment.
            requireActivity().finish()
        }
    }
}
