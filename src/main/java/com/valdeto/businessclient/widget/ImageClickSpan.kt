/*
 * Link span that opens the url in a full-screen XPopup image viewer on black, loading it with
 * Glide through SmartGlideImageLoader; the link text is recoloured and not underlined.
 */
package com.valdeto.businessclient.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class ImageClickSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        XPopup
            .Builder(widget.context)
            .asImageViewer(null, url, SmartGlideImageLoader())
            .setBgColor(Color.BLACK)
            .show()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#22C9C2")
        ds.isUnderlineText = false
    }
}
