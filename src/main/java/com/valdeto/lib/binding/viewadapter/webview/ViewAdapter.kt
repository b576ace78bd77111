/*
 * Lets a layout turn a WebView's JavaScript on or off through the enableJavaScript attribute.
 */
package com.valdeto.lib.binding.viewadapter.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.databinding.BindingAdapter

object ViewAdapter {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    @BindingAdapter("enableJavaScript")
    fun enableJavaScript(webView: WebView, enable: Boolean) {
        webView.settings.javaScriptEnabled = enable
    }
}
