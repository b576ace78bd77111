/*
 * Draws RecyclerView dividers in the given orientation with the app's shape_line drawable instead
 * of the default divider.
 */
package com.valdeto.businessclient.widget.decorations

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.valdeto.businessclient.R

class DividerDecoration(context: Context, orientation: Int) :
    DividerItemDecoration(context, orientation) {
    init {
        // The `!!` throws a NullPointerException if the drawable can't be loaded.
        ContextCompat.getDrawable(context, R.drawable.shape_line)!!.let {
            setDrawable(it)
        }
    }

}
