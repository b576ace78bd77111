/*
 * Takes payment for an order or an added tip, either through WeChat or through a path run by
 * PayOrderViewModel. The launch extras set this screen's flags and also seed the view model's
 * saved state. When the view model asks for a WeChat payment, the screen opens WeChat, and a
 * receiver acts on the answer only if this screen started that payment. Success, a finished
 * recharge and back press all go through finishAndPostState, which either opens MainActivity at an
 * order-list status or just finishes.
 */
package com.valdeto.businessclient.business.ui.order.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.databinding.ActivityPayOrderBinding
import com.valdeto.businessclient.wxapi.WXPayReceiver
import com.valdeto.businessclient.wxapi.WXUtils
import com.valdeto.lib.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class OrderPayActivity : BaseActivity<ActivityPayOrderBinding, PayOrderViewModel>() {

    /**
     * Read from the launch intent. When this is true, or when the view model reports a tip
     * payment, leaving just finishes instead of opening MainActivity.
     */
    private var fromDetail = false

    /**
     * Set when the order has a non-zero monthlyFlag (see start). It hides the WeChat option and
     * preselects the balance option.
     */
    private var hideWxPay = false

    /** True from this screen's own WeChat payment until its answer; other answers (a recharge's) are not for it. */
    private var wxPayStarted = false

    private val mPayReceiver by lazy {
        object : WXPayReceiver(this@OrderPayActivity) {
            override fun onReceiveCode(message: Int) {
                // The flag is cleared before handling the code, so a repeated answer for the same
                // payment is ignored.
                if (!wxPayStarted) return
                wxPayStarted = false
                onCodeResult(message)
            }
        }
    }

    override fun initParam() {
        fromDetail = intent.getBooleanExtra("EXTRA_FROM_DETAIL", fromDetail)
        hideWxPay = intent.getBooleanExtra("dirty_group", false)
    }

    override val layoutResId: Int = R.layout.activity_pay_order

    override fun configView() {
        super.configView()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        if (hideWxPay) {
            binding.payWx.isVisible = false
            binding.rg.check(R.id.payBalance)
        }
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The launch extras become the view model's initial saved state, so the order id, price and
     * tip flag reach it with no other wiring.
     */
    override val viewModel: PayOrderViewModel by stateViewModel(state = {
        intent?.extras ?: Bundle()
    })

    // region event
    override fun initViewObservable() {
        // Registered for the screen's whole life (as PayFragment does): WeChat's answer arrives
        // while WXPayEntryActivity is in front and this screen is paused.
        lifecycle.addObserver(mPayReceiver)
        viewModel.rechargeDoneLiveData.observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finishAndPostState(StatusOrder.WAIT_RECEIVE.status)
            }
        }
        viewModel.launchWxPayLiveData.observe(this) {
            // The flag is raised before WeChat opens, so the answer is accepted even though it
            // arrives while this screen is paused.
            wxPayStarted = true
            WXUtils.launchPay(this, it)
        }
    }

    /**
     * Codes follow WeChat's convention: 0 is success, -1 is failure and -2 means the user
     * cancelled. Any other value does nothing and the screen stays open.
     */
    private fun onCodeResult(errCode: Int) {
        when (errCode) {
            -1 -> ToastUtils.showShort("支付失败")
            0 -> {
                ToastUtils.showShort("支付成功")
                setResult(Activity.RESULT_OK)
                finishAndPostState(StatusOrder.WAIT_RECEIVE.status)
            }
            -2 -> {
                ToastUtils.showShort("已取消支付")
            }
        }
    }
    // endregion

    private fun finishAndPostState(postState: Int) {
        // This branch never calls finish(). FLAG_ACTIVITY_CLEAR_TOP removes this screen only when
        // a MainActivity instance sits below it in the task, and the extra tells MainActivity
        // which order-list status to show.
        if (fromDetail.not() && viewModel.isPayTip.not()) {
            Intent(this, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtras(bundleOf("extra_start_order_list" to postState))
                }.run {
                    startActivity(this)
                }
        } else {
            finish()
        }
    }

    /**
     * Leaving without paying sends the user to the waiting-for-payment list.
     */
    override fun onBackPressed() {
        finishAndPostState(StatusOrder.WAIT_PAY.status)
    }

    companion object {

        fun start(order: Order) {
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_order_price_number" to order.price,
                    "extra_order_id" to order.id,
                    "extra_order_pay_add_tip" to false,
                    "dirty_group" to (order.monthlyFlag != 0)
                ),
                OrderPayActivity::class.java
            )
        }

        /**
         * The tip amount travels in the price extra. No dirty_group extra is set, so the WeChat
         * option stays visible.
         */
        fun startTip(orderId: String, tip: Int) {
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_order_price_number" to tip,
                    "extra_order_id" to orderId,
                    "extra_order_pay_add_tip" to true
                ),
                OrderPayActivity::class.java
            )
        }

        /**
         * Returns an intent for the caller to launch itself. It sets neither the tip flag nor
         * dirty_group.
         */
        fun intent(context: Context, order: Order): Intent {
            return Intent(context, OrderPayActivity::class.java).putExtras(
                bundleOf(
                    "extra_order_price_number" to order.price,
                    "extra_order_id" to order.id
                )
            )
        }
    }
}
