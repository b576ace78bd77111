// Stand-in for DslTabLayout's DslTabLayoutConfig (library not served by any registry): the selection
// callback of a DslTabLayout.
package com.angcyo.tablayout;

import android.view.View;

public class DslTabLayoutConfig {
    public interface OnSelectItemView {
        /** select is true for the tab being selected, false for the one losing selection; return
         * true from a selecting call to keep the selection where it is. */
        boolean onSelectItemView(View itemView, int index, boolean select, boolean fromUser);
    }

    OnSelectItemView onSelectItemView;

    public void setOnSelectItemView(OnSelectItemView callback) {
        onSelectItemView = callback;
    }
}
