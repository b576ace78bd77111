package com.valdeto.businessclient.base

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that looks up child views by id once and then serves them from a cache.
 */
class BaseHelperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> get(@IdRes id: Int): T {
        val view = views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }
        return view as T
    }
}
