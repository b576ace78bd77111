/*
 * Builds a marker popup as a rounded white vertical card: the marker title in black 14sp text,
 * then the snippet in teal 12sp text with its first two characters recolored gray. Each call
 * creates fresh views, and getInfoContents returns null.
 */
package com.valdeto.businessclient.map

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.valdeto.businessclient.R
import com.valdeto.lib.ext.dp

class DeliveryManInfoWindow(private val context: Context) : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View {
        val infoWindowView = LinearLayout(context)
        infoWindowView.orientation = LinearLayout.VERTICAL
        infoWindowView.setBackgroundResource(R.drawable.bg_white_round_8dp)
        infoWindowView.setPadding(10.dp, 5.dp, 10.dp, 5.dp)

        val name = TextView(context)
        name.setTextColor(Color.BLACK)
        name.text = marker.title
        name.textSize = 14f
        infoWindowView.addView(name)


        val time = TextView(context)
        time.setTextColor(Color.parseColor("#22C9C2"))
        val builder = SpannableString(marker.snippet)
        time.text = builder
        val span = ForegroundColorSpan(Color.parseColor("#B1B8BF"))
        // The span covers characters 0 to 2, so the snippet needs at least two characters or
        // setSpan throws; for example, with the snippet "AB 12:30", "AB" is meant to show in gray
        // and " 12:30" in teal.
        builder.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        time.textSize = 12f
        infoWindowView.addView(time)

        return infoWindowView
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
