/*
 * Shows a paged list of vouchers the user can pick one at a time, reporting the chosen voucher id,
 * or null on deselect, through the constructor callback. A row click flips that row's checked
 * state, redraws the row that was selected before, and stores the new selected position. Binding
 * restores each row's expanded and checked state. While nothing is selected, binding auto-selects
 * the row whose id equals defaultVoucherId and fires the callback for it.
 */
package com.valdeto.businessclient.business.ui.order.adapter

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BasePaginAdapter
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.businessclient.databinding.ItemVoucherSelectBinding

/**
 * @description 选择优惠项目
 */
class SelectVoucherItemBinder(private val onVoucherSelected: (String?) -> Unit) :
    BasePaginAdapter<VoucherBean, ItemVoucherSelectBinding>(R.layout.item_voucher_select,
        object : DiffUtil.ItemCallback<VoucherBean>() {
            /**
             * Rows are matched by voucher id, and their contents are compared with VoucherBean
             * equality.
             */
            override fun areItemsTheSame(oldItem: VoucherBean, newItem: VoucherBean) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VoucherBean, newItem: VoucherBean) = oldItem == newItem
        }) {
    // -1 means no row is selected, and it is also the condition that lets bindViewHolder apply
    // defaultVoucherId.
    var selectPosition = -1
    var defaultVoucherId: String? = null

    override fun initViewHolder(viewHolder: BindingViewHolder<ItemVoucherSelectBinding>) {
        viewHolder.itemView.setOnClickListener {
            // The old selected row is redrawn with a payload so its check clears; clicking the
            // already selected row skips this.
            if (selectPosition != viewHolder.bindingAdapterPosition) notifyItemChanged(selectPosition, selectPosition)
            // Clicking a checked row deselects it, while a null or false checked state selects it.
            val select = viewHolder.binding.checked != true
            if (!select) {
                onVoucherSelected.invoke(null)
                selectPosition = -1
                // Clearing the default stops bindViewHolder from re-selecting that voucher on
                // later binds.
                defaultVoucherId = null
            } else {
                getItem(viewHolder.bindingAdapterPosition)?.let { onVoucherSelected.invoke(it.id) }
                selectPosition = viewHolder.bindingAdapterPosition
            }
            viewHolder.binding.checked = select
        }
        viewHolder.binding.tvVoucherExpand.setOnClickListener {
            viewHolder.binding.expand = viewHolder.binding.expand != true
            if (viewHolder.binding.expand == true) {
                // Expansion is kept per adapter position so that a recycled holder gets it back in
                // bindViewHolder.
                expandItems.add(viewHolder.bindingAdapterPosition)
            } else {
                expandItems.remove(viewHolder.bindingAdapterPosition)
            }
        }
    }

    private val expandItems = ArraySet<Int>()

    override fun bindViewHolder(holder: BindingViewHolder<ItemVoucherSelectBinding>, position: Int, item: VoucherBean) {
        holder.binding.voucher = item
        holder.binding.expand = expandItems.contains(position)
        // Example: defaultVoucherId is "a" and nothing is selected; binding row 3 with id "a" sets
        // selectPosition to 3 and fires the callback, so later binds take the else branch.
        if (!defaultVoucherId.isNullOrEmpty() && selectPosition < 0) {
            val select = defaultVoucherId == item.id
            if (select) {
                selectPosition = position
                onVoucherSelected.invoke(item.id)
            }
            holder.binding.checked = select
        } else {
            holder.binding.checked = selectPosition == holder.bindingAdapterPosition
        }
        // Applies the binding now so a recycled row never shows stale checked or expanded state.
        holder.binding.executePendingBindings()
    }
}
