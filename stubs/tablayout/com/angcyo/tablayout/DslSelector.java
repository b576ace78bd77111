// Stand-in for DslTabLayout's DslSelector (library not served by any registry): the tabs that take
// part in selection, i.e. the layout's children that are not GONE.
package com.angcyo.tablayout;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class DslSelector {
    private final ViewGroup parent;

    DslSelector(ViewGroup parent) {
        this.parent = parent;
    }

    public List<View> getVisibleViewList() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.GONE) list.add(child);
        }
        return list;
    }
}
