/*
 * Paging load-state adapter that shows one empty-list row when the list has no items. The row
 * appears only for Error or NotLoading states while sItemCount() returns zero or less; it shows
 * the error's message or emptyText, a fixed icon, and calls refresh when tapped.
 */
package com.valdeto.businessclient.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valdeto.businessclient.R

class PaginEmptyAdapter(
    val refresh: () -> Unit,
    val sItemCount: () -> Int,
    val emptyIcon: Int = R.drawable.ic_empty_order,
    val emptyText: String = "暂无数据"
    ) : LoadStateAdapter<PaginEmptyAdapter.PaginEmptyViewHolder>() {
    override fun onBindViewHolder(holder: PaginEmptyViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Example: a refresh that ends with zero items (NotLoading, count 0) shows the row; once a
        // page brings items the count is positive and it hides. A Loading state never shows it.
        return (loadState is LoadState.Error || loadState is LoadState.NotLoading) && sItemCount() <= 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PaginEmptyViewHolder =
        PaginEmptyViewHolder(parent, refresh, emptyIcon, emptyText)


    class PaginEmptyViewHolder(
        parent: ViewGroup,
        refresh: () -> Unit,
        val emptyIcon: Int,
        val emptyText: String
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_loadempty, parent, false)
    ) {
        val emptyImageView: ImageView = itemView.findViewById(R.id.iv_empty_icon)
        val emptyTextView: TextView = itemView.findViewById(R.id.tv_empty_text)


        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                emptyTextView.setText(loadState.error.localizedMessage)
            } else {
                emptyTextView.setText(emptyText)
            }
        }

        // Icon and click handler are set once per holder; only the text changes on each bind.
        init {
            emptyImageView.setImageResource(emptyIcon)
            itemView.setOnClickListener {
                refresh.invoke()
            }
        }
    }
}
