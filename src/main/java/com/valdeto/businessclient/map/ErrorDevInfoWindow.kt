/*
 * Builds a paused-delivery popup for a marker: a fixed red heading, then two lines in which a gray
 * label is followed by the marker title and the marker snippet. Spans on a SpannableStringBuilder
 * color the labels, and the result is frozen into a SpannedString before display. getInfoContents
 * returns null.
 */
package com.valdeto.businessclient.map

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.valdeto.businessclient.R
import com.valdeto.lib.ext.dp

class ErrorDevInfoWindow(private val context: Context) : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View {
        val infoWindowView = LinearLayout(context)
        infoWindowView.orientation = LinearLayout.VERTICAL
        infoWindowView.setBackgroundResource(R.drawable.bg_white_round_8dp)
        infoWindowView.setPadding(10.dp, 5.dp, 10.dp, 5.dp)

        val tv1 = TextView(context)
        tv1.setTextColor(Color.parseColor("#FE2B30"))
        // Fixed text saying the order is abnormal and delivery is paused; it never depends on the
        // marker.
        tv1.text = "订单异常,暂停配送"
        tv1.textSize = 14f
        infoWindowView.addView(tv1)


        val position = TextView(context)
        position.setTextColor(Color.BLACK)
        val builder = SpannableStringBuilder()
        val span = ForegroundColorSpan(Color.GRAY)
        // Arguments are evaluated left to right, so the start is the length before the append (0)
        // and the end is the length after it (5 for the five-character label). The gray span
        // therefore covers only the label, and its exclusive end keeps the appended title black.
        builder.setSpan(span, builder.length, builder.append("暂停位置:").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(marker.title)
        position.text = SpannedString(builder)
        position.textSize = 11f
        infoWindowView.addView(position)


        val restTime = TextView(context)
        restTime.setTextColor(Color.parseColor("#22C9C2"))
        val builder1 = SpannableStringBuilder()
        val span1 = ForegroundColorSpan(Color.GRAY)
        // Same label technique: only the pause-time label turns gray, and the snippet after it
        // keeps the teal color.
        builder1.setSpan(span1, builder1.length, builder1.append("暂停时间:").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder1.append(marker.snippet)
        restTime.text = SpannedString(builder1)
        restTime.textSize = 11f
        infoWindowView.addView(restTime)

        return infoWindowView
    }

    override fun getInfoContents(marker: Marker?): View? = null
}
