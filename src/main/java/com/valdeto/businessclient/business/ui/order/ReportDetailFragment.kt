/*
 * Shows the exception report recorded for one order. initParam reads the order id from the
 * arguments, initData asks the view model for that order's report, and the observed result is
 * drawn by showReportDetail. The screen shows the reason, an optional description under a grey
 * label, and a row of thumbnails loaded with Glide, each opening a full-screen viewer when tapped.
 * The toolbar back button finishes the host activity.
 */
package com.valdeto.businessclient.business.ui.order

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.valdeto.businessclient.base.GlideApp
import com.valdeto.businessclient.bean.ErrorReportParams
import com.valdeto.businessclient.databinding.FragmentReportDetailBinding
import com.valdeto.lib.base.BaseViewFragment
import com.valdeto.lib.ext.getDp
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportDetailFragment : BaseViewFragment<FragmentReportDetailBinding>() {
    private val vm: ReportDetailViewModel by viewModel()
    /**
     * Stays empty when the arguments carry no "orderId", because initParam passes it as the
     * default.
     */
    private var orderId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = "异常上报详情"
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun initParam() {
        orderId = requireArguments().getString("orderId", orderId)
    }

    override fun initViewObservable() {
        vm.orderReportDetailLiveData.observe(this) {
            showReportDetail(it)
        }
    }

    fun showReportDetail(errorReportParams: ErrorReportParams) {
        binding.tvReason.text = "上报原因: ${errorReportParams.reason}"
        val details = errorReportParams.reasonInfo
        // With an empty reasonInfo, tvDetail is left as the layout set it.
        if (details.isNotEmpty()) {
            // grey label, then the description on the next line
            val builder = SpannableStringBuilder()
            val start = builder.length
            builder.append("问题描述:")
            // The span ends at the label's end and is exclusive there, so the newline and
            // description appended later keep the default colour.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append("\n")
            builder.append(details)
            binding.tvDetail.text = SpannedString(builder)
        }
        if (errorReportParams.extraInfoUrls.isNullOrEmpty().not()) {
            // One size is used for both width and height, so each thumbnail is a square.
            val imgSize = 105.getDp()
            errorReportParams.extraInfoUrls?.forEach { url ->
                binding.llPicList.addView(ImageView(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(imgSize, imgSize)
                    // The light grey background stays visible until Glide has loaded the image
                    // into this view.
                    setBackgroundColor(Color.LTGRAY)
                    GlideApp.with(this@ReportDetailFragment)
                        .load(url)
                        .centerCrop()
                        .into(this)
                    // The tapped ImageView is passed as the viewer's source view, together with
                    // the same url.
                    setOnClickListener {
                        XPopup.Builder(requireActivity()).asImageViewer(this, url, SmartGlideImageLoader())
                            .setBgColor(Color.BLACK)
                            .show()
                    }
                })
            }
        }
    }

    override fun initData() {
        vm.getReportDetail(orderId)
    }
}
