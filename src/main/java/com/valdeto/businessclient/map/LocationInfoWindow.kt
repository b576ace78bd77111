/*
 * Shows a marker's title as white 14sp text on the bubble background for the info window, and its
 * snippet in the same style for the contents. getTextView builds a new view on every call, and a
 * null marker yields empty text.
 */
package com.valdeto.businessclient.map

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.valdeto.businessclient.R
import com.valdeto.lib.ext.dp

class LocationInfoWindow(private val context: Context) : AMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker?): View {
        return getTextView().apply { text = marker?.title ?: "" }
    }

    override fun getInfoContents(marker: Marker?): View {
        return getTextView().apply { text = marker?.snippet ?: "" }
    }

    private fun getTextView() = TextView(context).apply {
        setPadding(30.dp, 8.dp, 30.dp, 8.dp)
        textSize = 14f
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.bg_infowindow)
    }
}
