/*
 * Shows each ComplaintReason as a plain padded text row and passes a tap to a listener with that
 * reason's id and text.
 */
package com.valdeto.businessclient.business.ui.rating

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.drakeet.multitype.ItemViewBinder
import com.lxj.xpopup.interfaces.OnSelectListener
import com.valdeto.lib.ext.getDp

class ComplaintBinder : ItemViewBinder<ComplaintReason, ComplaintViewHolder>() {

    private var selectListener: OnSelectListener? = null

    override fun onBindViewHolder(holder: ComplaintViewHolder, item: ComplaintReason) {
        holder.textView.text = item.reason
    }

    /**
     * Views are built in code, with padding converted from dp. The click listener is attached once
     * per holder and looks up its item at tap time through bindingAdapterPosition, so it follows
     * rebinding.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ComplaintViewHolder {
        val textView = TextView(inflater.context)
        textView.textSize = 14f
        textView.setPadding(12.getDp(), 15.getDp(), 12.getDp(), 15.getDp())
        textView.setTextColor(Color.parseColor("#222222"))
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ComplaintViewHolder(textView).apply {
            textView.setOnClickListener {
                val reason = adapterItems[bindingAdapterPosition] as ComplaintReason
                selectListener?.onSelect(reason.id, reason.reason)
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Until one is set, taps do nothing.
     */
    fun setOnSelectListener(selectListener: OnSelectListener) {
        this.selectListener = selectListener
    }
}
