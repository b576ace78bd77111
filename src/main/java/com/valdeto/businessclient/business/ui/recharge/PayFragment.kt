/*
 * Runs one payment step: the arguments seed a saved-state view model, its payment payload goes to
 * WXUtils.launchPay, and the code reported through a lifecycle-bound WXPayReceiver decides what
 * follows. Code 0 asks the view model to check the recharge, and only a true rechargeDoneLiveData
 * then closes the host activity with RESULT_OK, which the calling screen uses to reload the
 * balance.
 */
package com.valdeto.businessclient.business.ui.recharge

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.databinding.FragmentPayBinding
import com.valdeto.businessclient.wxapi.WXPayReceiver
import com.valdeto.businessclient.wxapi.WXUtils
import com.valdeto.lib.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class PayFragment: BaseFragment<FragmentPayBinding, PayViewModel>() {
    override val layoutResId: Int get() = R.layout.fragment_pay

    /**
     * requireArguments() throws if the fragment has no bundle, so a caller must pass one;
     * RechargeFragment passes extra_amount.
     */
    override val viewModel: PayViewModel by stateViewModel(state = {
        requireArguments()
    })


    override fun initData() {
        binding.toolBarConfig = ToolbarConfig("")
    }

    override fun initViewObservable() {
        viewModel.launchWxPayLiveData.observe(this) {
            WXUtils.launchPay(requireContext(), it)
        }
        viewModel.rechargeDoneLiveData.observe(this) {
            if (it) {
                //需要重新拉取余额
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        lifecycle.addObserver(object : WXPayReceiver(requireContext()){
            override fun onReceiveCode(code: Int) {
                onCodeResult(code)
            }
        })
    }

    private fun onCodeResult(code: Int) {
        // Any code other than 0, -1 or -2 is ignored, with no toast.
        when (code) {
            0 -> {
                ToastUtils.showShort("支付成功")
                viewModel.checkAppRecharge()
            }
            -1 -> ToastUtils.showShort("支付失败")
            -2 -> ToastUtils.showShort("已取消支付")
        }
    }

    override fun initVariableId(): Int = BR.viewModel
}
