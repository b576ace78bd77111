package com.valdeto.businessclient.widget.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.lib.ext.getDp

/**
 * Puts space (in dp) between the items of a linear list, along its orientation, and optionally
 * before the first item and after the last one.
 */
class LinearSpaceDecoration(
    space: Int,
    private val includeFirst: Boolean,
    private val includeLast: Boolean
) : RecyclerView.ItemDecoration() {
    private val spacePx = getDp(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos < 0) return
        val before = if (pos > 0 || includeFirst) spacePx else 0
        val after = if (includeLast && pos == (parent.adapter?.itemCount ?: 0) - 1) spacePx else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }
}
