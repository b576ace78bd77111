/*
 * Shows a paged list of orders, one item_wait_order row each, and turns taps into navigation or
 * OrderViewModel calls. PagingDataAdapter diffs pages with the callback below. onBindViewHolder
 * derives the tag and the cancel, pay and comment buttons from status and type, and
 * onCreateViewHolder wires listeners that fetch the tapped order by position. Payment goes through
 * the supplied ActivityResultLauncher so its result returns to the launcher's owner, while
 * cancelling, tipping and calling the rider go to the view model.
 */
package com.valdeto.businessclient.business.ui.order.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.api.TypesOrder
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.business.ui.order.OrderDetailFragment
import com.valdeto.businessclient.business.ui.order.OrderViewModel
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.databinding.ItemWaitOrderBinding
import com.valdeto.lib.base.ContainerActivity

class OrderListPageAdapter(
    val viewModel: OrderViewModel,
    val mGetResult: ActivityResultLauncher<Intent>
) : PagingDataAdapter<Order, BindingViewHolder<ItemWaitOrderBinding>>(object :
    DiffUtil.ItemCallback<Order>() {


    /**
     * Rows count as the same item when ids match; all other differences are content changes.
     */
    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        // Comparing stamps newItem.deleteTime with the current time. Contents are equal only if
        // status, price and updateTime match and the stamps are at most 60 * 1000 = 60,000 ms
        // apart. For example, an old item stamped 90,000 ms earlier is reported as changed, so its
        // row is rebound and calcTime is run again.
        newItem.deleteTime = System.currentTimeMillis()

        return oldItem.status == newItem.status
                && oldItem.price == newItem.price
                && oldItem.updateTime == newItem.updateTime
                && newItem.deleteTime - oldItem.deleteTime <= 60 * 1000
    }

}) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemWaitOrderBinding>, position: Int) {
        // getItem returns null for placeholder positions, so this assertion requires a real item
        // at every bound position.
        val order = getItem(position)!!
        with(holder.binding) {
            // A non-zero monthlyFlag always shows the monthly label and wins over the type tag;
            // otherwise the tag shows only for non-NORMAL types, with text from
            // TypesOrder.ordinal.
            if (order.monthlyFlag != 0) {
                tvOrderType.visibility = View.VISIBLE
                tvOrderType.text= "月结订单"
            }else{
                tvOrderType.visibility = if (order.type != TypesOrder.NORMAL.type) View.VISIBLE else View.GONE
                if (tvOrderType.visibility == View.VISIBLE){
                    tvOrderType.text=TypesOrder.ordinal(order.type).desc
                }
            }

            textView26.text = order.calcTime()
            // Cancel shows for statuses numerically up to HAD_TAKE and for CANCELING; CANCELING
            // turns it into a disabled pending-return label in white.
            val needReturn = order.status == StatusOrder.CANCELING.status
            btnCancel.visibility =
                if (order.status <= StatusOrder.HAD_TAKE.status || needReturn) View.VISIBLE else View.GONE
            btnCancel.isEnabled = !needReturn
            if (needReturn) {
                btnCancel.text = "待退回"
            } else {
                btnCancel.text = "取消订单"
            }
            btnCancel.setTextColor(if (needReturn) Color.WHITE else Color.parseColor("#999999"))
            val orderStatusCode = order.status
            // Reset first because holders are recycled; only the HAD_CANCEL branch and the range
            // from HAD_RECEIVED upward can show it again.
            btnComment.visibility = View.GONE
            //去支付
            if (orderStatusCode == StatusOrder.WAIT_PAY.status) {
                btnPay.visibility = View.VISIBLE
                btnPay.text = "去支付"
                btnPay.setBackgroundResource(R.drawable.shape_button1_normal)
                btnPay.setTextColor(Color.WHITE)
            } else if (orderStatusCode in listOf(
                    StatusOrder.WAIT_RECEIVE.status,
                    StatusOrder.WAIT_EFFECT.status
                )
            ) {
                btnPay.visibility = View.VISIBLE
                btnPay.text = "加小费"
                btnPay.setBackgroundResource(R.drawable.shape_button1_normal)
                btnPay.setTextColor(Color.WHITE)
            } else if (orderStatusCode == StatusOrder.HAD_CANCEL.status) {
                btnPay.visibility = View.GONE
                btnComment.visibility = View.VISIBLE
            } else if (orderStatusCode >= StatusOrder.HAD_RECEIVED.status) {
                btnPay.visibility = View.VISIBLE
                btnPay.text = "联系骑手"
                btnPay.setBackgroundResource(R.drawable.bg_border_round_30_primary)
                btnPay.setTextColor(Color.parseColor("#22C9C2"))
                // Within this range the comment button shows only for the literal codes 6 to 8
                // inclusive.
                btnComment.visibility =
                    if (orderStatusCode in 6..8) View.VISIBLE else View.GONE
            } else {
                btnPay.visibility = View.GONE
            }


        }

        // The order is bound after the manual view setup and flushed at once, so the row is
        // complete before it is drawn.
        holder.binding.order = order
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemWaitOrderBinding> {
        val binding = DataBindingUtil.inflate<ItemWaitOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_wait_order,
            parent,
            false
        )
        val holder = BindingViewHolder(binding)
        holder.itemView.setOnClickListener {
            // A negative position is NO_POSITION, seen while the row is removed or re-laid out;
            // the order is looked up at click time because holders are reused.
            if (holder.absoluteAdapterPosition < 0) return@setOnClickListener

            val fragment = OrderDetailFragment::class.java.canonicalName
            startContainerActivity(
                it.context,
                fragment, bundleOf(
                    "extra_order_id" to getItem(holder.absoluteAdapterPosition)!!.id,
                    "extra_order_status" to getItem(holder.absoluteAdapterPosition)!!.status
                )
            )
        }
        holder.binding.btnPay.setOnClickListener {
            if (holder.absoluteAdapterPosition < 0) return@setOnClickListener

            onClickAction(
                it.context,
                getItem(holder.absoluteAdapterPosition)!!
            )
        }
        holder.binding.btnCancel.setOnClickListener {
            if (holder.absoluteAdapterPosition < 0) return@setOnClickListener
            val order = getItem(holder.absoluteAdapterPosition) ?: return@setOnClickListener
            // A CANCELING order is ignored here as well as through the disabled button; otherwise
            // the order and its current status go to checkOrderStatus.
            if (order.status == StatusOrder.CANCELING.status) return@setOnClickListener
            viewModel.checkOrderStatus(order, order.status)
        }
        holder.binding.btnComment.setOnClickListener {
            if (holder.absoluteAdapterPosition < 0) return@setOnClickListener
            getItem(holder.absoluteAdapterPosition)?.run {
                // Opens order creation prefilled from this order: the sending address for BWQ
                // orders, the shipping address for all others, plus the type's index.
                it.context.startActivity(Intent(it.context, CreateOrderActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "extra_shipping_data" to (if (this@run.type == TypesOrder.BWQ.type) addressSendingVo else addressShippingVo),
                            "extra_order_type" to TypesOrder.index(this@run.type)
                        )
                    )
                })
            }
        }
        return holder

    }


    private fun onClickAction(context: Context, order: Order) {
        // Branches follow the pay button labels from onBindViewHolder; the call-rider branch acts
        // only from HAD_RECEIVED through CANCELING, so a higher status that shows that button does
        // nothing when tapped.
        when (order.status) {
            //去支付
            StatusOrder.WAIT_PAY.status -> {
                mGetResult.launch(Intent(context, OrderPayActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "extra_order_price_number" to order.price,
                            "extra_order_id" to order.id,
                            "EXTRA_FROM_DETAIL" to true
                        )
                    )
                })
            }
            //加小费
            in listOf(
                StatusOrder.WAIT_RECEIVE.status,
                StatusOrder.WAIT_EFFECT.status
            ) -> {
                viewModel.addPriceExtra(order)
            }
            //联系骑手
            else -> {
                if (order.status <= StatusOrder.CANCELING.status && order.status >= StatusOrder.HAD_RECEIVED.status) {
                    viewModel.callPhone(order.deliverymanPhone)
                }
            }

        }
    }


    // Starts ContainerActivity with the fragment class name under "fragment" and, when given, the
    // arguments under "bundle".
    fun startContainerActivity(context: Context, canonicalName: String?, bundle: Bundle? = null) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        context.startActivity(intent)
    }

    // Builds the same intent as startContainerActivity but returns it unstarted, for the caller to
    // launch.
    fun getContainerActivity(context: Context, canonicalName: String?, bundle: Bundle? = null): Intent {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        return intent
    }


}
