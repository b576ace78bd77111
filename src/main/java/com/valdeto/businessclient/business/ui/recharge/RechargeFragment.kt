/*
 * Shows a grid of fixed recharge amounts and opens the payment screen for the chosen one. Tapping
 * an item sends its text, parsed as an Int, to the view model, whose launchPayLiveData then starts
 * PayFragment in a container activity with that value as extra_amount. When that activity returns
 * RESULT_OK the balance is fetched again, and voucher data from the view model is pushed into the
 * item binder.
 */
package com.valdeto.businessclient.business.ui.recharge

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.RechargeList
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.ui.recharge.binder.RechargeItemBinder
import com.valdeto.businessclient.databinding.FragmentRechargeBinding
import com.valdeto.businessclient.widget.decorations.GridSpaceItemDecoration
import com.valdeto.lib.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RechargeFragment : BaseFragment<FragmentRechargeBinding, RechargeViewModel>() {
    override val layoutResId: Int get() = R.layout.fragment_recharge


    override val viewModel: RechargeViewModel by viewModel()

    private val mMultiTypeAdapter = MultiTypeAdapter()
    /**
     * text.toInt() throws NumberFormatException on non-numeric text, so item labels must be plain
     * integers.
     */
    private val itemBinder = RechargeItemBinder { _, text -> viewModel.updateCurrentAmount(text.toInt()) }

    override fun initData() {
        mMultiTypeAdapter.register(RechargeList::class.java, itemBinder)
        binding.listAdapter = mMultiTypeAdapter
        binding.toolBarConfig = ToolbarConfig("特惠充值")
        // The list holds every RechargeList constant in declaration order, and
        // notifyDataSetChanged redraws it after the items are replaced.
        mMultiTypeAdapter.items = RechargeList.values().toList()
        mMultiTypeAdapter.notifyDataSetChanged()
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3,12))
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; any result other than RESULT_OK, such as leaving with back,
     * skips the balance reload.
     */
    private val mGetRechargeResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                doOnSuccess()
            }
        }

    private fun doOnSuccess() {
        //需要重新拉取余额
        viewModel.getBalance()
    }

    override fun initViewObservable() {
        viewModel.voucherLiveData.observe(this) {
            itemBinder.notifyVoucherDiscount(it)
        }
        viewModel.launchPayLiveData.observe(this) {
            mGetRechargeResult.launch(
                getContainerActivity(
                    PayFragment::class.java.canonicalName,
                    bundleOf("extra_amount" to it)
                )
            )
        }

    }

    override fun initVariableId(): Int = BR.viewModel
}
