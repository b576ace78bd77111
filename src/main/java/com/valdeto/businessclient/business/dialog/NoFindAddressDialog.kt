/*
 * Bottom sheet that shows an address text, up to three nearby POI suggestions, and a button for
 * more options. The owner registers the item binder with setOnClickLiveData, which routes tapped
 * PoiItems into the given LiveData. It fills the list with setPoiListItem and sets the extra
 * action with setOnMoreListener. The address setter writes to the binding only once it exists;
 * before that, onCreate copies the stored field in.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.business.ui.address.delegate.LocationItemBinder
import com.valdeto.businessclient.databinding.DialogBottomAddressBinding

class NoFindAddressDialog(context: Context) : BottomPopupView(context) {

    //弹窗中展示的地址文本
    var address = ""
        set(value) {
            field = value
            // Before onCreate, binding is null, so only the field is stored.
            binding?.run { addressStr = value; executePendingBindings() }
        }
    /**
     * address is copied into the binding in onCreate and again on each later set, as the dialog is
     * reused.
     */
    private var binding: DialogBottomAddressBinding? = null
    private val adapter = MultiTypeAdapter()
    private var moreFunc: (() -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogBottomAddressBinding.bind(popupImplView)
        binding?.apply {
            addressStr = address
            executePendingBindings()
            recyclerView.adapter = adapter
            btnMore.setOnClickListener {
                // The dialog is dismissed before moreFunc runs; with no listener set, the button
                // only closes the sheet.
                dismiss()
                moreFunc?.invoke()
            }
        }
    }

    fun setOnMoreListener(func: () -> Unit) {
        moreFunc = func
    }

    /**
     * The adapter needs a PoiItem binder registered before any items are bound. This method
     * returns the dialog so calls can be chained.
     */
    fun setOnClickLiveData(clickLiveData: MutableLiveData<PoiItem>):NoFindAddressDialog {
        adapter.register(PoiItem::class.java, LocationItemBinder(clickLiveData))
        return this
    }

    fun setPoiListItem(poiItem: List<PoiItem>) {
        // Only the first three POIs are shown; subList is a view backed by the caller's list.
        val data = if (poiItem.size > 3) {
            poiItem.subList(0, 3)
        } else poiItem
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of the app screen height.
        return (ScreenUtils.getAppScreenHeight() * .7f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_address
    }
}
