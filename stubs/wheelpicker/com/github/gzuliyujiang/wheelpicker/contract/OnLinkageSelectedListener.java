// Stand-in for the wheel picker library's OnLinkageSelectedListener (library not served by any registry).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
