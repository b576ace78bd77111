/*
 * Renders each recharge option row in a multitype list and tracks one selected row by adapter
 * position. A click stores the new position, refreshes the previously selected row through the
 * adapter, rebinds the clicked row directly, and then reports its position and amount to the
 * listener. The selection sets the text colours, the select logo and the icon used in the voucher
 * line. notifyVoucherDiscount stores a voucher and redraws every row, and only then does the
 * voucher line get text.
 */
package com.valdeto.businessclient.business.ui.recharge.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.drakeet.multitype.ItemViewBinder
import com.lxj.xpopup.interfaces.OnSelectListener
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.RechargeList
import com.valdeto.businessclient.base.BaseHelperViewHolder
import com.valdeto.businessclient.bean.VoucherBean

class RechargeItemBinder(private val onSelectListener: OnSelectListener) :
    ItemViewBinder<RechargeList, BaseHelperViewHolder>() {

    /**
     * Adapter position of the selected row; it starts at 0, so the first row shows as selected
     * before any click.
     */
    private var selectItemPos = 0
    private var vo: VoucherBean? = null

    override fun onBindViewHolder(holder: BaseHelperViewHolder, item: RechargeList) {
        // indexOf returns the first item equal to this one, so the selection test relies on the
        // items' equality and not on the holder's position.
        val index = adapterItems.indexOf(item)
        val isSelect = selectItemPos == index
        holder.itemView.isSelected = isSelect
        holder.get<TextView>(R.id.tv_amount).text = "￥${item.amount}"
        holder.get<TextView>(R.id.tv_amount).setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
        if(isSelect)R.color.color_waring else R.color.color_text_primary))

        holder.get<TextView>(R.id.tv_voucher_count).setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isSelect) {
                    R.color.color_waring
                } else {
                    R.color.color_text_primary
                }
            )
        )
        holder.get<View>(R.id.iv_select_logo).isVisible = isSelect
        val iconResId = if (isSelect) {
            R.drawable.ic_recharge_voucher_accent
        } else {
            R.drawable.ic_recharge_voucher
        }
        // Without a voucher the line is cleared, so rows bound before notifyVoucherDiscount show
        // no voucher text.
        if (vo == null){
            holder.get<TextView>(R.id.tv_voucher_count).text = ""
        }else{
            val discountText = SpannableStringBuilder().apply {
                append("赠")
                (ContextCompat.getDrawable(holder.itemView.context, iconResId) !!).let {
                    it.setBounds(0,0,it.intrinsicWidth,it.intrinsicHeight)
                    val span = ImageSpan(it,ImageSpan.ALIGN_CENTER)
                    // One space is appended and covered by the ImageSpan, so the icon is drawn in
                    // place of that character between the prefix and the discount.
                    val end = length
                    append(" ")
                    setSpan(span,end,length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // condition is divided by 10, so condition 85 with voucherCount 3 ends the text
                // with 8.5折x3.
                append("${vo!!.condition/10f}折x${item.voucherCount}")
            }
            holder.get<TextView>(R.id.tv_voucher_count).text =
                SpannedString(discountText)
        }
    }

    override fun onBindViewHolder(
        holder: BaseHelperViewHolder,
        item: RechargeList,
        payloads: List<Any>
    ) {
        // Payloads get no special handling here, and the "1" sent on click falls through to the
        // base binder.
        super.onBindViewHolder(holder, item, payloads)

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseHelperViewHolder {
        val root =
            inflater.inflate(R.layout.item_recharge, parent, false)
        val holder = BaseHelperViewHolder(root)
        holder.itemView.setOnClickListener {
            val lastSelectPos = selectItemPos
            selectItemPos = holder.absoluteAdapterPosition
            // Refresh the previously selected item with a partial payload
            if (lastSelectPos != selectItemPos) {
                // Only the old row goes through the adapter, because the clicked row is rebound
                // directly just below.
                adapter.notifyItemChanged(lastSelectPos, "1")
            }
            val itemData = adapterItems[selectItemPos] as RechargeList
            onBindViewHolder(holder, itemData)
            onSelectListener.onSelect(holder.absoluteAdapterPosition, itemData.amount.toString())
        }
        return holder
    }

    fun notifyVoucherDiscount(vo: VoucherBean) {
        this.vo = vo
        // Every row reads vo, so the whole list is redrawn rather than one item.
        adapter.notifyDataSetChanged()
    }

}
