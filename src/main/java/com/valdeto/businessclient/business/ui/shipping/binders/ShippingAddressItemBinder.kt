/*
 * Turns a paged list of AddressDeliverVo into item_address rows and posts the tapped row's item to
 * clickLiveData. DiffUtil treats rows with equal id as the same item and redraws one only when its
 * address differs, so changes to other fields keep the old binding.
 */
package com.valdeto.businessclient.business.ui.shipping.binders

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BasePaginAdapter
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.databinding.ItemAddressBinding

/**
 * 配送地址列表的适配器
 * @param clickLiveData 点击地址时发出的事件
 */
class ShippingAddressItemBinder(val clickLiveData: MutableLiveData<AddressDeliverVo>) : BasePaginAdapter<AddressDeliverVo, ItemAddressBinding>(
    R.layout.item_address, object : DiffUtil.ItemCallback<AddressDeliverVo>() {
        override fun areItemsTheSame(oldItem: AddressDeliverVo, newItem: AddressDeliverVo) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AddressDeliverVo, newItem: AddressDeliverVo) = oldItem.address == newItem.address

    }
){
    override fun initViewHolder(viewHolder: BindingViewHolder<ItemAddressBinding>) {
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, so it follows moved rows. NO_POSITION,
            // which a row can have while it is being removed, is ignored.
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) clickLiveData.postValue(getItem(position))
        }
    }

    override fun bindViewHolder(holder: BindingViewHolder<ItemAddressBinding>, position: Int, item: AddressDeliverVo) {
        holder.binding.address = item
    }
}
