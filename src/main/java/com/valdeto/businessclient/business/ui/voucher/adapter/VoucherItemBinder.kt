/*
 * Shows paged voucher rows whose details open or close on tap, and remembers which positions are
 * open so that reused holders show the right state. Rows count as the same item when their ids
 * match. They are redrawn only when the beans are unequal. Each bean gets this adapter's type
 * written onto it before display. The use button opens the main screen with the complete-address
 * extra set to true.
 */
package com.valdeto.businessclient.business.ui.voucher.adapter

import androidx.collection.ArraySet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BasePaginAdapter
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.databinding.ItemVoucherBinding

class VoucherItemBinder(val type: Int) :
    BasePaginAdapter<VoucherBean, ItemVoucherBinding>(
        R.layout.item_voucher,
        object : DiffUtil.ItemCallback<VoucherBean>() {
            override fun areItemsTheSame(oldItem: VoucherBean, newItem: VoucherBean):  Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: VoucherBean, newItem: VoucherBean): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    // Holds the adapter positions of open rows, not their ids. It is read on every bind, so the
    // open state survives view recycling.
    private val expandItems = ArraySet<Int>()

    override fun initViewHolder(viewHolder: BindingViewHolder<ItemVoucherBinding>) {
        viewHolder.itemView.setOnClickListener {
            viewHolder.binding.run {
                // A null expand counts as closed, so the first tap moves it from null to true.
                expand = expand != true
                if (expand == true) {
                    expandItems.add(viewHolder.bindingAdapterPosition)
                } else {
                    expandItems.remove(viewHolder.bindingAdapterPosition)
                }
            }
        }
        viewHolder.binding.btnUse.setOnClickListener {
            MainActivity.start(it.context, bundleOf("extra_start_complete_address" to true))
        }
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemVoucherBinding>, position: Int, item: VoucherBean) {
        // Overwrites the bean's own type field, so every item shown through this adapter carries
        // the same type.
        item.type = type
        holder.binding.run {
            voucher = item
            // For example, if only position 3 was tapped open, a holder reused for position 7
            // shows closed because 7 is not in the set.
            expand = position in expandItems
            // Applies the bindings now rather than on the next frame, so the row is laid out with
            // the right expansion.
            executePendingBindings()
        }
    }
}
