/*
 * Binds Order items into the item_wait_order layout for a list built on BaseItemViewBinder.
 * Binding hands the order to the data-binding layout and flushes it at once. Creating a holder
 * attaches two click listeners that look up the current order by adapter position when tapped. A
 * row tap opens the order detail screen with the order id, and the pay button opens payment only
 * for an order awaiting payment.
 */
package com.valdeto.businessclient.business.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.base.BaseItemViewBinder
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.business.ui.order.OrderDetailFragment
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.databinding.ItemWaitOrderBinding

class OrderItemBinder : BaseItemViewBinder<Order, ItemWaitOrderBinding>(R.layout.item_wait_order) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemWaitOrderBinding>, item: Order) {
        holder.binding.order = item
        // Flushing now applies the new order before the row is drawn, rather than on the next
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemWaitOrderBinding> {
        val holder = super.onCreateViewHolder(inflater, parent)
        holder.itemView.setOnClickListener {
            // The position is read at click time because the holder is reused for other items;
            // NO_POSITION appears while a row is being removed or re-laid out, so the tap is
            // dropped.
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            startContainerActivity(
                it.context,
                OrderDetailFragment::class.java.canonicalName,
                bundleOf("extra_order_id" to (adapterItems[position] as Order).id)
            )
        }
        holder.binding.btnPay.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickAction(it.context, adapterItems[position] as Order)
        }
        return holder
    }

    /**
     * Statuses other than WAIT_PAY leave the pay button tap without effect.
     */
    private fun onClickAction(context: Context, order: Order) {
        if (order.status == StatusOrder.WAIT_PAY.status) {
            OrderPayActivity.start(order)
        }
    }


}
