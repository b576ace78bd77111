/*
 * Shows a web page under a toolbar: the page URL and title are read from intent extras and handed
 * to the data-bound layout. The view model comes from viewModels() and is bound to the layout
 * under BR.viewModel.
 */
package com.valdeto.businessclient.business.ui

import androidx.activity.viewModels

import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.databinding.ActivityWebBinding
import com.valdeto.lib.base.BaseActivity

class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>() {

    override val layoutResId: Int get() {
        return R.layout.activity_web
    }

    override val viewModel: WebViewModel get() {
        return webViewModel
    }

    override fun initVariableId() = BR.viewModel

    private val webViewModel by viewModels<WebViewModel>()

    override fun initData() {

        val url=intent.getStringExtra("extra_web_url")
        // A missing title becomes an empty string, so ToolbarConfig always gets a non-null title.
        binding.toolBarConfig=ToolbarConfig(intent.getStringExtra("extra_page_title")?:"")
        binding.url=url
    }

    override fun initViewObservable() {

    }

    override fun configView() {
        // Shrinks the WebView's text to 80% of its normal size.
        binding.webView.settings.textZoom = 80
    }

}
