/*
 * Base Paging 3 adapter whose rows each inflate one data-binding layout into a BindingViewHolder.
 * Subclasses attach listeners once in initViewHolder when a holder is created, and fill rows in
 * bindViewHolder on every bind. It also offers a helper that opens ContainerActivity with a
 * fragment class name and optional arguments.
 */
package com.valdeto.businessclient.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.valdeto.lib.base.ContainerActivity

abstract class BasePaginAdapter<T : Any, VB : ViewDataBinding>(
    val layoutRes: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagingDataAdapter<T, BindingViewHolder<VB>>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder<VB>(
            DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), layoutRes, parent, false)
        ).also {
            initViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bindViewHolder(holder, position, getItem(position)!!)
    }

    abstract fun bindViewHolder(holder: BindingViewHolder<VB>, position: Int, item: T)

    override fun onBindViewHolder(
        holder: BindingViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder, so every bind,
        // with or without payloads, runs bindViewHolder.
        super.onBindViewHolder(holder, position, payloads)

    }

    /**
     *  vh create部分，可以用来写listener
     */
    abstract fun initViewHolder(viewHolder: BindingViewHolder<VB>)
    /**
     * 启动含有fragment页面的activity
     */
    fun startContainerActivity(context: Context, canonicalName: String, bundle: Bundle? = null) {
        val intent = Intent(context, ContainerActivity::class.java)
        // Extras go under the keys "fragment" and "bundle", and the bundle is added only when it
        // is not null.
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) intent.putExtra("bundle", bundle)
        context.startActivity(intent)

    }
}
