/*
 * Sets up edge-to-edge display. The activity variant lets content draw behind the system bars,
 * optionally tints both bars, then passes the given view, or the decor view, to View.insert, which
 * uses Insetter to pad or margin it by the bar insets. Fragment.insert forwards to its activity.
 */
package com.valdeto.lib.ext

import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dev.chrisbanes.insetter.applyInsetter

/**
 * FragmentActivity.insert()
 * View.insert()  沉浸式状态栏 useMargin 表示是否通过 margin 的方式留出一块空白区域; 还可以选择性的是否影响 statusBars
 * */
fun FragmentActivity.insert(
    color: Int = 0,
    view: View? = null,
    statusBars: Boolean = true,
    navigationBars: Boolean = true,
    useMargin: Boolean = false
): FragmentActivity {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // A color of 0 means leave the bars as they are, so fully transparent cannot be requested
    // here.
    if (color != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = color
        window.navigationBarColor = color
    }
    (view ?: window?.decorView)?.insert(useMargin, statusBars, navigationBars)
    return this
}

fun View.insert(
    useMargin: Boolean = false,
    statusBars: Boolean = true,
    navigationBars: Boolean = false
) {
    applyInsetter {
        // Only the second (navigationBars) and third (statusBars) flags can be on; the default
        // navigationBars here is false, unlike the activity variant.
        type(false, navigationBars, statusBars, false, false, false, false, false
        ) {
            if (useMargin) margin() else padding()
        }
    }
}

/**
 * 对 decorView 按状态栏区域留出 padding
 * **/
fun FragmentActivity.navigationBar(): FragmentActivity {
    window?.decorView?.applyInsetter {
        // Only the third flag, the status-bar position used in View.insert, is on.
        type(false, false, true, false, false, false, false, false
        ) {
            padding()
        }
    }
    return this
}

inline fun Fragment.insert(
    color: Int = 0,
    view: View? = null,
    statusBars: Boolean = true,
    navigationBars: Boolean = true,
    useMargin: Boolean = false
) {
    // requireActivity throws if the fragment is not attached, so call this only after attachment.
    requireActivity().insert(color, view, statusBars, navigationBars, useMargin)
}
