/*
 * Shows an order's turning records as a timeline in a bottom popup capped at 70% of the app screen
 * height. onCreate reads order only once, to hand it to the binder and to build the list, so set
 * order before the popup is created; later changes are not picked up. The list drops entries with
 * status 8, 51 or 52, then keeps only the first entry with status 5.
 */
package com.valdeto.businessclient.business.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderTurning
import com.valdeto.businessclient.business.dialog.delegate.TimelineBinder
import com.valdeto.businessclient.databinding.DialogOrderFlowBinding

class OrderFlowDialog(context: Context) : BottomPopupView(context) {

    var order: Order? = null
    private val mAdapter = MultiTypeAdapter()
    private lateinit var binding: DialogOrderFlowBinding

    override fun getImplLayoutId() = R.layout.dialog_order_flow

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        binding = DialogOrderFlowBinding.bind(popupImplView)
        // The binder gets the order as it is at creation time, which may be null.
        mAdapter.register(OrderTurning::class.java, TimelineBinder(order))
        // reverseLayout is true, so the first entry of data sits at the bottom and later entries
        // stack above it.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding.recyclerView.adapter = mAdapter
        // The copy lets entries be removed below; a null order or a null list gives an empty
        // timeline.
        val data = ArrayList(
            order?.orderTurningVoList?.filter { !(it.status == 8 || it.status == 51 || it.status == 52) }
                ?: listOf()
        )
        // Keep only the first entry with status 5
        val filter = data.filter { it.status == 5 }
        // For statuses [5, 3, 5, 5], filter holds the three status-5 entries, and removing
        // filter[1] and filter[2] leaves [5, 3].
        if (filter.size > 1) {
            for (i in 1..<filter.size) {
                data.remove(filter[i])
            }
        }
        // The item list is replaced as a whole, so the adapter is told that the whole data set
        // changed.
        mAdapter.items = data
        mAdapter.notifyDataSetChanged()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
