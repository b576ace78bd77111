/*
 * Adds even spacing around items laid out by a GridLayoutManager. It splits the horizontal gap
 * across the columns so every column gets the same total inset. It adds a bottom gap only to items
 * narrower than the full row. Any other layout manager, and any view without a valid adapter
 * position, gets no offsets.
 */
package com.valdeto.businessclient.widget.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.lib.ext.getDp

/**
 * maxSpanCount :一行最多多少个
 */
class GridSpaceItemDecoration(private val maxSpanCount: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {
    private val spacePx = getDp(space)
    private fun headerBottom(): Int {
        return spacePx;
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lm = parent.layoutManager;
        if (lm !is GridLayoutManager) return
        val pos = parent.getChildAdapterPosition(view);
        if (pos < 0) return
        // Skips positions at or past the adapter's current item count, such as stale views.
        if (pos >= (parent.adapter?.itemCount ?: 0)) return
        val lp = view.layoutParams
        val layout = if (lp is GridLayoutManager.LayoutParams) lp else null
        if (layout == null) return
        val spanIndex = layout.spanIndex;//这个item放在第几格格子里，如果放在最左边，值为0
        val spanSize = layout.spanSize;//这个item要占多少格格子
        // This is the number of columns at this item's size, so a 4-span grid with 2-span items
        // has 2 columns.
        val cols = maxSpanCount / spanSize; //每行的格子数
        val col = spanIndex / spanSize; //格子坐标(0开始)
        // Each item's left plus right is about spacePx plus spacePx/cols, and a neighbour's right
        // plus the next one's left is spacePx. For spacePx=10 and cols=3 the left/right insets are
        // 10/3, 7/6 and 4/10.
        outRect.left = spacePx - col * spacePx / cols
        outRect.right = (col + 1) * spacePx / cols
        // Items spanning the whole row, such as headers, get no bottom gap.
        if (maxSpanCount > spanSize) {
            outRect.bottom = spacePx
        }
    }
}
