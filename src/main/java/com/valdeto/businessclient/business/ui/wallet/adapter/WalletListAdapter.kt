/*
 * Shows a paged list of payment records and opens a detail screen when a row is tapped. The base
 * adapter gets the row layout and a diff callback. The click handler is attached in
 * initViewHolder, and bindViewHolder hands each row its record through data binding.
 */
package com.valdeto.businessclient.business.ui.wallet.adapter

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BasePaginAdapter
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.PaySerialBean
import com.valdeto.businessclient.business.ui.wallet.RecordDetailFragment
import com.valdeto.businessclient.databinding.ItemBalanceRecordBinding

class WalletListAdapter :
    BasePaginAdapter<PaySerialBean, ItemBalanceRecordBinding>(
        R.layout.item_balance_record,
        object : DiffUtil.ItemCallback<PaySerialBean>() {
            override fun areItemsTheSame(oldItem: PaySerialBean, newItem: PaySerialBean): Boolean {
                // Rows are matched by id, so a record whose id is unchanged is updated in place
                // rather than removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PaySerialBean, newItem: PaySerialBean
            ): Boolean {
                // The whole record is compared, so a row is rebound when any of its fields change.
                return oldItem == newItem
            }
        }
    ) {

    override fun initViewHolder(viewHolder: BindingViewHolder<ItemBalanceRecordBinding>) {
        //跳转到明细页的逻辑
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // a holder is reused for different rows. NO_POSITION occurs while an item is being
            // removed or a layout is pending, and the click is ignored then.
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val data = getItem(position)
            // The detail screen is chosen by its fragment class name, and the tapped record
            // travels in the bundle under the key "payBean".
            startContainerActivity(
                it.context,
                RecordDetailFragment::class.java.canonicalName,
                bundleOf("payBean" to data)
            )
        }
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemBalanceRecordBinding>,
        position: Int,
        item: PaySerialBean
    ) {
        holder.binding.run {
            this.payBean = item
            // The pending binding is applied at once, so the row shows the new record before it is
            // drawn.
            executePendingBindings()
        }
    }
}
