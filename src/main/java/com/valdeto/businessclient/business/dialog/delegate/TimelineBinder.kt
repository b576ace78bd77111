/*
 * Binds each OrderTurning step of an order's history into a timeline row. Row position drives the
 * decorations: the first row hides the connecting line and shows the copy button, and the last row
 * gets the enlarged checked dot. The step's status is matched against the ParamsOrderList groups
 * in turn to pick a title. The optional Order is consulted only for the rider wording.
 */
package com.valdeto.businessclient.business.dialog.delegate

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ParamsOrderList
import com.valdeto.businessclient.base.BaseViewBinder
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderTurning
import com.valdeto.businessclient.databinding.ItemOrderFlowBinding
import com.valdeto.lib.ext.dp

class TimelineBinder(val order: Order?) : BaseViewBinder<OrderTurning, ItemOrderFlowBinding>(R.layout.item_order_flow) {
    override fun getBinding(view: View): ItemOrderFlowBinding = ItemOrderFlowBinding.bind(view)

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemOrderFlowBinding>,
        item: OrderTurning
    ) {
        holder.binding.line.visibility = if (holder.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
        holder.binding.tvCopy.visibility = if (holder.absoluteAdapterPosition == 0) View.VISIBLE else View.GONE
        // With 4 items, only position 3 is treated as current.
        setCurrentSelect(holder.binding.ivDot, holder.absoluteAdapterPosition == adapterItems.size - 1)

        // createTime is taken as epoch milliseconds and split into a date part and a time part.
        holder.binding.tvTimeDay.text = TimeUtils.millis2String(item.createTime, "MM-dd")
        holder.binding.tvTimeHour.text = TimeUtils.millis2String(item.createTime, "HH:mm")

        holder.binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(item.orderId)
            ToastUtils.showShort("复制完成")
        }
        // The first group whose statusList contains the status wins; if none matches, this call
        // sets neither the title nor the subtitle.
        item.status.run {
            if (ParamsOrderList.WAIT_PAY.statusList.contains(this)) {
                holder.binding.tvTitle.text = "订单创建"
                holder.binding.tvSubtitle.text = "单号${item.orderId}"
                // Forces the copy button visible even when this is not the first row, since this
                // subtitle carries the order id.
                holder.binding.tvCopy.visibility = View.VISIBLE
            } else if (ParamsOrderList.WAIT_RECEIVE.statusList.contains(this)) {
                holder.binding.tvTitle.text = "支付时间"
                holder.binding.tvSubtitle.text = ""
            } else if (ParamsOrderList.HAD_RECEIVED.statusList.contains(this)) {
                // Status 3 reads as the rider accepting. Otherwise an order type of 3 gives the
                // pickup-point wording, and a null order or any other type gives the store
                // wording.
                holder.binding.tvTitle.text = "骑手${if (item.status==3) "接单" else if (order?.type == 3) "到达取货点" else "到店"}"
                holder.binding.tvSubtitle.text = ""
            } else if (ParamsOrderList.HAD_TAKE.statusList.contains(this)) {
                holder.binding.tvTitle.text = "骑手取货"
                holder.binding.tvSubtitle.text = ""
            } else if (ParamsOrderList.HAD_SENDED.statusList.contains(this)) {
                holder.binding.tvTitle.text = "订单完成"
                holder.binding.tvSubtitle.text = ""
            } else if (ParamsOrderList.HAD_CANCEL.statusList.contains(this)) {
                holder.binding.tvTitle.text = "订单取消"
                holder.binding.tvSubtitle.text = ""
            }
        }
    }

    private fun setCurrentSelect(ivDot: ImageView, current: Boolean) {
        // Reassigning layoutParams applies the new size. Height copies width, so the dot is 10dp
        // square when current and 5dp square otherwise.
        ivDot.layoutParams = ivDot.layoutParams.apply {
            width = (if (current) 10.dp else 5.dp)
            height = width
        }
        ivDot.setImageResource(if (current) R.drawable.ic_checkbox_c_checked else R.drawable.dot_gray)
    }

}
