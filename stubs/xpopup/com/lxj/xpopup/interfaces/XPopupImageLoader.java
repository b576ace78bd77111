// Stand-in for XPopup's XPopupImageLoader (library not served by any registry).
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    /** Loads uri into imageView; position is the image's index in the viewer. */
    void loadImage(int position, Object uri, ImageView imageView);
}
