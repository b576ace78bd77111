/*
 * Bottom popup that lists cancellation reasons in a single-choice list and, on confirm, reports
 * the chosen reason's id and title to an OnSelectListener. setData fills the selectData list that
 * onCreate hands to the adapter, and the item binder's callback records the picked id and title in
 * cancelId and reason. orderStatus must be set before creation, because onCreate reads it once to
 * choose the penalty notice shown in the title. Confirming with no reason picked shows a toast and
 * leaves the dialog open.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.business.dialog.delegate.TextSelectBinder
import com.valdeto.businessclient.databinding.DialogCancelOrderAttachBinding
import com.valdeto.businessclient.widget.decorations.DividerDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class CancelOrderDialog(context: Context) : BottomPopupView(context) {
    private val adapter = MultiTypeAdapter()
    /**
     * -1 means no reason has been chosen yet; onConfirm refuses to continue while the value is
     * below zero.
     */
    private var cancelId: Int = -1
    private var reason: String = ""
    /**
     * This same list instance becomes the adapter's items in onCreate, so setData must change it
     * in place to keep the adapter in sync.
     */
    private var selectData = arrayListOf<DictSimpleItemBean>()
    private lateinit var binding: DialogCancelOrderAttachBinding
    private var onSelect: OnSelectListener? = null

    /**
     * Read only inside onCreate, so changing it after the popup is created does not alter the
     * title.
     */
    var orderStatus: Int = 0;

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_order_attach
    }

    override fun onCreate() {
        super.onCreate()
        adapter.register(DictSimpleItemBean::class.java,
            TextSelectBinder().apply {
                // A bean whose id is null is recorded as 0, which still passes the check in
                // onConfirm.
                onSelectSingleFuc = { _, bean ->
                    cancelId = bean.id?.toInt() ?: 0
                    reason = bean.title
                }
            })

        binding = DialogCancelOrderAttachBinding.bind(popupImplView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The arrived-at-shop status is tested first, so it wins even if its value would also meet
        // the HAD_TAKE test. That branch names a 2-yuan penalty, and any status at or above
        // HAD_TAKE names 4 yuan. Other statuses keep the layout's own title.
        if (orderStatus == StatusOrder.HAD_ARRIVED_SHOP.status) {
            binding.tvTitle.text = SpannedString(
                SpannableStringBuilder().apply {
                    // textFewStart is 0, so the 1.4x size span applied last covers the whole built
                    // text, while each color span covers only its own segment.
                    val textFew = RelativeSizeSpan(1.4F)
                    val textFewStart = this.length
                    var start = this.length
                    // start is taken before each append, so the color span runs from start to the
                    // new length. For example, this 14-character sentence spans 0 to 14, and the
                    // following amount spans 14 to 16.
                    this.append("骑手已到店，取消此订单需扣除")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#222222")),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    start = this.length
                    this.append("2元")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF892B")),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    start = this.length
                    this.append("违约金补偿骑手")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#222222")),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(textFew, textFewStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
        } else if (orderStatus >= StatusOrder.HAD_TAKE.status){
            binding.tvTitle.text = SpannedString(
                SpannableStringBuilder().apply {
                    val textFew = RelativeSizeSpan(1.4F)
                    val textFewStart = this.length
                    var start = this.length
                    this.append("骑手已在配送中，取消此订单需扣除")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#222222")),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    start = this.length
                    this.append("4元")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF892B")),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    start = this.length
                    this.append("违约金补偿骑手")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#222222")),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(textFew, textFewStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
        }
        // The list may already hold reasons if setData was called before the popup was created.
        adapter.items = selectData
        adapter.notifyDataSetChanged()
        binding.recyclerView.addItemDecoration(DividerDecoration(context, LinearLayout.VERTICAL))
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            onConfirm()
        }
    }

    /**
     * Clearing and refilling the list keeps the reference the adapter holds. Calling this before
     * onCreate only fills the list, which onCreate then shows.
     */
    fun setData(selectData: List<DictSimpleItemBean>) {
        this.selectData.clear()
        this.selectData.addAll(selectData)
        adapter.notifyDataSetChanged()
    }


    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.onSelect = onSelectListener
    }

    private fun onConfirm() {
        // cancelId stays at -1 until a reason is tapped.
        if (cancelId < 0) {
            ToastUtils.showShort("请选择原因")
            return
        }
        // The reason's id is passed in the position argument and its title as the text.
        onSelect?.onSelect(cancelId, reason)
        this.dismiss()
    }

    /**
     * Caps the popup's height at 522 dp, converted to pixels by AutoSizeUtils.
     */
    override fun getMaxHeight(): Int {
        return AutoSizeUtils.dp2px(context, 522F)
    }
}
