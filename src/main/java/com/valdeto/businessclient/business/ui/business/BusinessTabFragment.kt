/*
 * Hosts five BusinessInfoFragment pages in a ViewPager2 linked to dslTabLayout, one page per date
 * range from yesterday to last month. A page-change callback remembers the previously selected
 * page. On each selection it resets the old tab's label to its plain title, then gives the new tab
 * its title followed by a small grey date range taken from DateUtils.
 */
package com.valdeto.businessclient.business.ui.business

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.LogUtils
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.bundleViewModel
import com.valdeto.businessclient.base.injectToolbar
import com.valdeto.businessclient.business.ui.address.adapter.CommonPage2Adapter
import com.valdeto.businessclient.databinding.FragmentBusinessTabBinding
import com.valdeto.businessclient.utils.DateUtils
import com.valdeto.lib.base.BaseFragment

class BusinessTabFragment : BaseFragment<FragmentBusinessTabBinding, BusinessViewModel>() {

    override val viewModel: BusinessViewModel by bundleViewModel<BusinessViewModel>()
    override fun initVariableId(): Int =BR.busiViewModel

    override fun initData() {

    }

    override fun initViewObservable() {
    }

    override fun configView()  {
        injectToolbar()
        binding.viewPager2.apply {
            // The list index, the type passed to newInstance and the case in updateTabText must
            // agree: 0 yesterday, 1 this week, 2 last week, 3 this month, 4 last month.
            val fragmentList = listOf(
                BusinessInfoFragment.newInstance(0),
                BusinessInfoFragment.newInstance(1),
                BusinessInfoFragment.newInstance(2),
                BusinessInfoFragment.newInstance(3),
                BusinessInfoFragment.newInstance(4)
                )
            adapter = CommonPage2Adapter(childFragmentManager, lifecycle, fragmentList)
            ViewPager2Delegate.install(this, binding.dslTabLayout)
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
                // -1 means nothing has been selected yet, so the first call only styles the new
                // tab.
                var lastPosition = -1
                override fun onPageSelected(position: Int) {
                    LogUtils.d("onPageSelected")
                    // When the same position is selected again, the reset is skipped and that tab
                    // is simply restyled as selected.
                    if (lastPosition >= 0 && lastPosition != position){
                        updateTabText(lastPosition,false)
                    }
                    updateTabText(position,true)
                    lastPosition = position

                }
            })
        }
    }

    fun updateTabText(position: Int, isSelected: Boolean) {
        // If there is no view at that position, or the view is not a TextView, textView is null
        // and the label is left unchanged.
        val selectView = binding.dslTabLayout.dslSelector.visibleViewList.getOrNull(position)
        val textView = selectView as? TextView
        // These defaults apply to any position outside 0..4, which gets 昨日 with an empty tip.
        var title = "昨日"
        var tip =""
        when(position) {
            0-> {
                tip = "(${DateUtils.getYesterdayFormat()})"
                title = "昨日"
            }
            1-> {
                tip = "(${DateUtils.getThisWeekFormat()})"
                title = "本周"
            }
            2-> {
                tip = "(${DateUtils.getLastWeekFormat()})"
                title = "上周"
            }
            3-> {
                tip = "(${DateUtils.getThisMonth()})"
                title = "本月"
            }
            4-> {
                tip = "(${DateUtils.getLastMonth()})"
                title = "上月"
            }
        }
        if (textView!=null){
            val builder = SpannableStringBuilder()
            builder.append(title)

            if (isSelected) {
                // The true flag makes the 10 a size in dip rather than pixels.
                val sizeSpan = AbsoluteSizeSpan(10,true)
                // Both spans start at the end of the title, so only the tip is shrunk and greyed;
                // for example, with title 本周 they cover characters 2 to the end.
                val boldStart = builder.length
                val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                val colorStart = builder.length
                builder.append(tip)
                builder.setSpan(
                    colorSpan,
                    colorStart,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    sizeSpan,
                    boldStart,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // SpannedString stores an immutable copy of the builder in the TextView.
            textView.text = SpannedString(builder)
        }

    }

    override val layoutResId: Int
        get() = R.layout.fragment_business_tab
}
