// Stand-in for DslTabLayout's ViewPagerDelegate (library not served by any registry): what a tab
// selection tells the pager.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
