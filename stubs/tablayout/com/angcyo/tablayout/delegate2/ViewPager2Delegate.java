// Stand-in for DslTabLayout's ViewPager2Delegate (library not served by any registry): keeps a
// ViewPager2 and a DslTabLayout on the same index, whichever of them moves.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {
    private final ViewPager2 viewPager;
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        viewPager.registerOnPageChangeCallback(this);
        if (tabLayout != null) tabLayout.setupViewPager(this);
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        return new ViewPager2Delegate(viewPager, tabLayout);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout != null && tabLayout.getCurrentItemIndex() != position) tabLayout.setCurrentItem(position, true, false);
    }

    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        if (viewPager.getCurrentItem() != toIndex) viewPager.setCurrentItem(toIndex, false);
    }
}
