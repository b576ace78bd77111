/*
 * Link span that opens the url in WebActivity with a page title looked up from ParamsWebUrl; the
 * link text takes the primary text colour without underline.
 */
package com.valdeto.businessclient.widget

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.business.ui.WebActivity

class UrlClickSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        val intent = Intent(widget.context, WebActivity::class.java)
        intent.putExtra("extra_web_url", url)
        // 根据url 获取页面title
        val entry = ParamsWebUrl.values().find { it.url == url }
        intent.putExtra("extra_page_title", entry?.desc ?: "其他")
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ColorUtils.getColor(R.color.color_text_primary)
        ds.isUnderlineText = false
    }
}
