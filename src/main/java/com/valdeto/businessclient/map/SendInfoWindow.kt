/*
 * Each call inflates a new copy of layout_send_infowindow with no parent and fills it: snippet
 * into the first TextView, title into the second. Both methods build identical views, and a null
 * marker leaves both texts null.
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

class SendInfoWindow(private val context: Context) : AMap.InfoWindowAdapter {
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
