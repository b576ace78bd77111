/*
 * Base item binder for a multi-type list: it inflates layoutRes, hands the view to the subclass's
 * getBinding, and forwards row clicks to onClickItemFunc, which subclasses such as the selection
 * binder assign. It can also open ContainerActivity with a fragment name and an optional bundle.
 */
package com.valdeto.businessclient.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drakeet.multitype.ItemViewBinder
import com.valdeto.lib.base.ContainerActivity

abstract class BaseViewBinder<T, VB : ViewBinding>(private val layoutRes: Int) : ItemViewBinder<T, BindingViewHolder<VB>>() {
    var onClickItemFunc: ((data: T, pos: Int, view: View) -> Unit)? = null


    abstract fun getBinding(view: View): VB


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BindingViewHolder<VB> {
        val view = inflater.inflate(layoutRes, parent, false)
        val holder = BindingViewHolder(
            getBinding(view)
        )

        // Item and position are looked up when the click happens, not when the holder is made, so
        // a reused holder reports its current row.
        holder.itemView.setOnClickListener {
            onClickItemFunc?.invoke(
                adapterItems[holder.bindingAdapterPosition] as T,
                holder.bindingAdapterPosition,
                it
            )
        }
        return holder
    }


    fun startContainerActivity(context: Context, canonicalName: String?, bundle: Bundle?=null) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        bundle?.let {
            intent.putExtra("bundle", it)

        }
        context.startActivity(intent)
    }
}
