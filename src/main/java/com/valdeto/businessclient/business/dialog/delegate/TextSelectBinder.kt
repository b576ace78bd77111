/*
 * Binds a DictSimpleItemBean into a checked text row for a selectable list and shows its title.
 */
package com.valdeto.businessclient.business.dialog.delegate

import android.view.View
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BaseSelectViewBinder
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.databinding.ItemCheckedTextviewBinding

class TextSelectBinder : BaseSelectViewBinder<DictSimpleItemBean, ItemCheckedTextviewBinding>(R.layout.item_checked_textview) {
    override fun getBinding(view: View): ItemCheckedTextviewBinding = ItemCheckedTextviewBinding.bind(view)

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCheckedTextviewBinding>,
        item: DictSimpleItemBean
    ) {
        super.onBindViewHolder(holder, item)
        holder.binding.checkedTextView.text = item.title
        // Copies the view's selected state, as left by the base class bind above, into its checked
        // state, so this line must follow the super call.
        holder.binding.checkedTextView.isChecked = holder.binding.checkedTextView.isSelected
    }

}
