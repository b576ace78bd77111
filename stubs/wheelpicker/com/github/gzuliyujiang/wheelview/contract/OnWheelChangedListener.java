// Stand-in for the wheel picker library's OnWheelChangedListener (library not served by any registry).
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** Called when the user settles the wheel on a new position. */
    void onWheelSelected(WheelView view, int position);
}
