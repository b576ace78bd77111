/*
 * Renders each PoiItem row with the item plus one area name shared by every row, and posts the
 * tapped item to the LiveData passed in by the owner. The area name is supplied separately through
 * setAoiName and applies to rows bound after it is set.
 */
package com.valdeto.businessclient.business.ui.address.delegate

import androidx.lifecycle.MutableLiveData

import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.LogUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BaseItemViewBinder
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.databinding.ItemLocationBinding

class LocationItemBinder(val clickLiveData: MutableLiveData<PoiItem>) :
    BaseItemViewBinder<PoiItem, ItemLocationBinding>(R.layout.item_location) {
    private var aoiName = ""
    override fun onBindViewHolder(holder: BindingViewHolder<ItemLocationBinding>, item: PoiItem) {
        val index = adapterItems.indexOf(item)
        if (index == 0){
            LogUtils.d(item.title,aoiName)
        }
        holder.binding.poiItem = item
        holder.binding.itemName = aoiName

        // postValue hands the item to observers of clickLiveData on the main thread.
        holder.binding.root.setOnClickListener {
            clickLiveData.postValue(item)
        }
    }

    // Only the first non-null name is kept
    fun setAoiName(title: String?) {
        // A blank title still leaves aoiName blank, so a later title can replace it.
        if (aoiName.isBlank() && title != null) {
            aoiName = title
        }

    }


}
