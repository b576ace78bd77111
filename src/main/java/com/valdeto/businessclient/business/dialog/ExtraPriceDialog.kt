/*
 * Bottom sheet that offers a four-column grid of tip amounts and reports the chosen one. onCreate
 * binds the layout and fills ExtraPriceBinder with 0 to 6 and then 10 to 30 in steps of 5. It
 * preselects defaultItem, so defaultItem must be set before the popup is created. On confirm, the
 * selected value goes to onSelectFunc; if nothing is selected, defaultItem is used instead.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.BaseSelectViewBinder
import com.valdeto.businessclient.base.BindingViewHolder
import com.valdeto.businessclient.databinding.DialogExtraPriceBinding
import com.valdeto.businessclient.databinding.ItemExtraPriceBinding
import com.valdeto.businessclient.widget.decorations.GridSpaceItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class ExtraPriceDialog(context: Context) : BottomPopupView(context) {

    /**
     * A tip amount, where 0 means no tip. It is used for the preselection and as the fallback on
     * confirm.
     */
    var defaultItem = 0

    var onSelectFunc: ((price: Int) -> Unit)? = null

    lateinit var binding: DialogExtraPriceBinding

    private val extraPriceBinder = ExtraPriceBinder()

    override fun onCreate() {
        super.onCreate()
        binding = DialogExtraPriceBinding.bind(popupImplView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val price = extraPriceBinder.getFirstSelectItem() ?: defaultItem
            // An amount of 0 (no tip) skips the callback, so the caller only hears about positive
            // amounts; the dialog closes either way.
            if (price > 0) {
                onSelectFunc?.invoke(price)
            }
            dismiss()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        //添加item之间的间距
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(4, 16)
        )
        binding.recyclerView.adapter = MultiTypeAdapter().apply {
            // javaObjectType registers java.lang.Integer, the boxed class the list items have at
            // runtime; the primitive int class would not match them.
            register(Int::class.javaObjectType, extraPriceBinder)
        }
        val list = ArrayList<Int>()
        // The resulting list is 0, 1, 2, 3, 4, 5, 6, 10, 15, 20, 25, 30: twelve items, or three
        // rows of four.
        list.addAll(0..6)
        list.addAll(10..30 step 5)
        extraPriceBinder.adapterItems = list
        // indexOf gives the grid position of defaultItem, for example 8 for a default of 15, or -1
        // when the value is not in the list.
        extraPriceBinder.setDefaultPos(extraPriceBinder.adapterItems.indexOf(defaultItem))
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet height at 280 dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(context, 280f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_extra_price
    }

    class ExtraPriceBinder :
        BaseSelectViewBinder<Int, ItemExtraPriceBinding>(R.layout.item_extra_price) {

        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemExtraPriceBinding>,
            item: Int
        ) {
            super.onBindViewHolder(holder, item)
            // Item 0 gets the no-tip label, and every other item shows its amount in yuan.
            holder.binding.tvPrice.text = if (item == 0) "不加小费" else "${item}元"
        }

        override fun getBinding(view: View): ItemExtraPriceBinding {
            return ItemExtraPriceBinding.bind(view)
        }
    }

}
