/*
 * Shows swipeable share pages under a tab strip: the pager gets its adapter first, then is linked
 * to the tab layout so tabs and pages follow each other.
 */
package com.valdeto.businessclient.business.ui.share

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.valdeto.businessclient.R

class ShareActivity : AppCompatActivity() {

    private lateinit var mDslLayout: DslTabLayout

    private lateinit var mViewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        mDslLayout = findViewById(R.id.dslTabLayout)
        mViewPager = findViewById(R.id.view_pager2)
        initViewPager()
        ViewPager2Delegate.install(mViewPager, mDslLayout)

    }

    private fun initViewPager() {
        val adapter = SharePagerViewAdapter()
        // Registering the adapter as an observer lets it receive this activity's lifecycle events.
        lifecycle.addObserver(adapter)
        mViewPager.adapter = adapter
    }

    /**
     * The View parameter lets a layout's onClick attribute call this method.
     */
    fun finishPage(view: View) {
        finish()
    }

}
