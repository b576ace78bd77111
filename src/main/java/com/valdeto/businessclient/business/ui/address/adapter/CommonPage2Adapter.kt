/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager2, one page per entry in list order,
 * returning the stored instance for each position.
 */
package com.valdeto.businessclient.business.ui.address.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonPage2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages:List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
       return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}
