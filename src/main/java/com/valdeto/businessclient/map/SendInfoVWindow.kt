/*
 * Inflates layout_send_infowindow for both the info window and the contents, putting the snippet
 * into child 0 and the title into child 1. The layout root must be a LinearLayout whose first two
 * children are TextViews, or the casts and indexing throw.
 */
package com.valdeto.businessclient.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.valdeto.businessclient.R

class SendInfoVWindow(private val context: Context):AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_send_infowindow, null) as LinearLayout
        (view[0] as TextView).text = marker?.snippet
        (view[1] as TextView).text = marker?.title
        return view
    }

    override fun getInfoContents(marker: Marker?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_send_infowindow, null) as LinearLayout
        (view[0] as TextView).text = marker?.snippet
        (view[1] as TextView).text = marker?.title
        return view
    }
}
