/*
 * Paging load-state row that shows a progress bar and status text, and retries only after an
 * error. Each bind sets the text, progress visibility and canRetry from the current state; the
 * click listener, set once per holder, reads canRetry.
 */
package com.valdeto.businessclient.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valdeto.businessclient.R

class PaginLoadMoreAdapter(val retry: () -> Unit) :

    LoadStateAdapter<PaginLoadMoreAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(parent, retry)


    class LoadStateViewHolder(
        parent: ViewGroup,
        retry: () -> Unit
    ) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loadmore, parent, false)
        ) {
        val progressBar: ProgressBar =
            itemView.findViewById(R.id.progress_bar)
        val loadText: TextView = itemView.findViewById(R.id.tv_load_text)
        // Reset on every bind because holders are reused; a leftover true would let a tap retry
        // after loading succeeded.
        var canRetry = false

        fun bind(loadState: LoadState) {
            val isError = loadState is LoadState.Error

            when {
                isError -> loadText.setText("加载失败,点击重试")
                loadState is LoadState.Loading -> loadText.setText("加载中...")
                else -> loadText.setText("加载完成")
            }


            // Progress shows only while Loading; Error and NotLoading hide it.
            progressBar.isVisible = loadState is LoadState.Loading
            canRetry = isError
        }

        init {
            itemView.setOnClickListener {
                if (canRetry) {
                    retry.invoke()
                }
            }
        }
    }
}
