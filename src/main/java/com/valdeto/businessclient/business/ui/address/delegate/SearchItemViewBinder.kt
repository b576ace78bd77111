/*
 * Binds search-result PoiItems into rows that show the title and an address. Each view holder
 * attaches its click listener once, when it is created. The item is looked up by adapter position
 * only when the row is clicked, and is then posted to clickLiveData.
 */
package com.valdeto.businessclient.business.ui.address.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.drakeet.multitype.ItemViewBinder
import com.valdeto.businessclient.R

class SearchItemViewBinder(val clickLiveData: MutableLiveData<PoiItem>) :
    ItemViewBinder<PoiItem, SearchItemViewBinder.SearchViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SearchViewHolder {
        val view = inflater.inflate(R.layout.item_search_location, parent, false)
        return SearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, item: PoiItem) {
        holder.locationName.text = item.title
        // The parts are joined with no separator, so city "A", district "B" and snippet "C" give
        // "ABC".
        holder.locationAddress.text = "${item.cityName}${item.adName}${item.snippet}"
    }

    inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val locationName: TextView = itemView.findViewById(R.id.tv_location_name)
        val locationAddress: TextView = itemView.findViewById(R.id.tv_location_address)

        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than bind time, so the posted item
                // matches the row's current place in the list.
                postClickedPoi(absoluteAdapterPosition)
            }
        }
    }

    private fun postClickedPoi(absoluteAdapterPosition: Int) {
        // The cast is needed because adapterItems is not typed as PoiItem.
        val poiItem = adapterItems[absoluteAdapterPosition] as PoiItem
        clickLiveData.postValue(poiItem)
    }

}
