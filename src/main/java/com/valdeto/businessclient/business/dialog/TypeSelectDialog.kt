/*
 * A bottom popup that lets the user pick a category from a two-level list and a weight in
 * kilograms, then hands both to a callback. The caller calls hideWeight, setDefaultType and
 * setOnConfirmListener before the popup is created. onCreate then binds the views, wires the seek
 * bar and buttons, and builds one radio button per top-level item. A parent with children rebuilds
 * the child group; a parent without children is stored directly. Confirm passes the stored item
 * (mCurrentBean) and weight (mProgress) to the callback.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.GlideApp
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.widget.FlexRadioGroup
import com.valdeto.businessclient.widget.TextViewTarget
import com.valdeto.lib.ext.getDp
import com.valdeto.lib.ext.getSp

/**
 * 商品类型相关弹窗
 */

class TypeSelectDialog(context: Context, private val list: List<DictSimpleItemBean>) : BottomPopupView(context) {
    private lateinit var mTvCancel: TextView
    private lateinit var mTvConfirm: TextView
    private lateinit var mParentGroup: FlexRadioGroup
    private lateinit var mllChildClass: LinearLayout
    private lateinit var mChildGroup: FlexRadioGroup
    private lateinit var mSeekbar: SeekBar
    /**
     * Starts at 1 and changes only through user drags, so confirming without touching the bar
     * reports 1.
     */
    private var mProgress = 1
    private lateinit var mTvProgress: TextView
    private var mCurrentBean: DictSimpleItemBean? = null
    private var confirmFunc: ((Int, DictSimpleItemBean) -> Unit)? = null
    /**
     * Read only inside onCreate, so hideWeight has an effect only when called before the popup is
     * created.
     */
    private var isHideWeight = false

    override fun onCreate() {
        super.onCreate()
        //区分物品类型和店铺类型,店铺类型不显示所有分类
        val isPlatform = context is CreateOrderActivity
        if (isPlatform) {
            findViewById<TextView>(R.id.dialog_title).text = "请选择物品类型"
        } else {
            findViewById<TextView>(R.id.dialog_title).text = "请选择店铺类型"
            findViewById<View>(R.id.tv_show_all_type).isVisible = false
        }
        mTvCancel = findViewById(R.id.dialog_cancel)
        mTvConfirm = findViewById(R.id.dialog_confirm)
        mParentGroup = findViewById(R.id.rg_parent_class)
        mllChildClass = findViewById(R.id.ll_child_class)
        mChildGroup = findViewById(R.id.rg_child_class)
        mSeekbar = findViewById(R.id.seekbar)
        mTvProgress = findViewById(R.id.tv_seekbar_progress)
        findViewById<View>(R.id.layout_goods_weight).isVisible = !isHideWeight
        mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The programmatic assignment after this listener does not pass this check, so the
                // label keeps its layout text until the user drags.
                if (fromUser) {
                    mProgress = progress
                    mTvProgress.text = "${progress}KG"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        mSeekbar.progress = mProgress
        mTvCancel.setOnClickListener {
            dismiss()
        }
        mTvConfirm.setOnClickListener {
            onConfirm()
        }
        initList()
    }

    fun hideWeight() {
        isHideWeight = true
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_goods_type

    /**
     * Caps the popup at 70% of the app screen height; for example, a 2000 px screen gives 1400 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
    }

    private fun initList() {
        list.forEachIndexed { index, item ->
            val radioButton = getChildRadioButton(index, item)
            mParentGroup.addView(radioButton)
            // Items with an icon take a fifth of the row instead of 30% and drop the rectangle
            // background, so the icon that Glide places on top of the text is what shows. Plain
            // items instead get a fixed 30dp height.
            if (!item.iconUrl.isNullOrEmpty()) {
                radioButton.layoutParams = (radioButton.layoutParams as FlexboxLayout.LayoutParams).apply {
                    setFlexBasisPercent(0.2f)
                }
                radioButton.setBackgroundResource(0)
                GlideApp.with(context).load(item.iconUrl).into(TextViewTarget.Builder(radioButton).setGravity(Gravity.TOP).build())
            } else {
                radioButton.layoutParams?.height = getDp(30)
            }
        }
        // The checked id equals the item's position because getChildRadioButton sets id = index,
        // so list[index] maps the id back to its item.
        mParentGroup.setOnCheckedChangeListener { radioGroup, index ->
            val item = list[index]
            // A parent with children does not set mCurrentBean itself; only a child selection in
            // showChildClass does.
            if (!item.list.isNullOrEmpty()) {
                showChildClass(item.list!!)
            } else {
                mllChildClass.isVisible = false
                mCurrentBean = list[index]
            }
        }
        mParentGroup.clearCheck()
    }

    private fun showChildClass(data: List<DictSimpleItemBean>) {
        // Clears the old check and buttons before adding new ones, so children of a previously
        // chosen parent disappear and ids restart at 0.
        mChildGroup.clearCheck()
        mChildGroup.removeAllViews()
        mllChildClass.isVisible = true
        data.forEachIndexed { index, item ->
            val radioButton = getChildRadioButton(index, item)
            mChildGroup.addView(radioButton)
            if (!item.iconUrl.isNullOrEmpty()) {
                radioButton.layoutParams = (radioButton.layoutParams as FlexboxLayout.LayoutParams).apply {
                    setFlexBasisPercent(0.2f)
                }
                radioButton.setBackgroundResource(0)
                GlideApp.with(context).load(item.iconUrl).override(getDp(20), getDp(20)).centerInside()
                        .into(TextViewTarget.Builder(radioButton).setGravity(Gravity.TOP).build())
            } else {
                radioButton.layoutParams?.height = getDp(30)
            }
        }
        mChildGroup.setOnCheckedChangeListener { radioGroup, index ->
            if (index >= 0 && index <= data.size - 1) {
                mCurrentBean = data[index]
            }
        }
        // Pre-selects the child with id 0, the first entry of data.
        mChildGroup.check(0)
    }

    //默认选中的类型
    fun setDefaultType(dictSimpleItemBean: DictSimpleItemBean): TypeSelectDialog {
        // Only stored as the current choice, not matched to any radio button, so confirming before
        // any tap returns this item.
        mCurrentBean = dictSimpleItemBean
        return this
    }

    //确定按钮的回调
    fun setOnConfirmListener(func: (weight: Int, DictSimpleItemBean) -> Unit): TypeSelectDialog {
        confirmFunc = func
        return this
    }

    private fun onConfirm() {
        // With nothing chosen, the popup stays open and only a toast appears.
        if (mCurrentBean == null) {
            Toast.makeText(context, "请选择分类", Toast.LENGTH_SHORT).show()
        } else {
            confirmFunc?.invoke(mProgress, mCurrentBean!!)
            dismiss()
        }
    }

    /**
     * Builds a text-only radio button (no check circle) whose text auto-sizes from 9 to 14 sp in 1
     * sp steps. The getSp values are passed as pixels. The id is the item's index in its list,
     * which both checked-change listeners rely on.
     */
    private fun getChildRadioButton(index: Int, dictSimpleItemBean: DictSimpleItemBean) = AppCompatRadioButton(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_bottom_nav))
        setBackgroundResource(R.drawable.selector_rect)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this,
                getSp(9), getSp(14), getSp(1), TypedValue.COMPLEX_UNIT_PX)
        id = index
        text = dictSimpleItemBean.title
        // -2 is WRAP_CONTENT for both width and height; each button takes 30% of a flex row by
        // default.
        layoutParams = FlexboxLayout.LayoutParams(-2, -2).apply {
            setFlexBasisPercent(0.3f)
            topMargin = getDp(10)
        }
        setPadding(0, getDp(5), 0, getDp(5))
        buttonDrawable = null
    }
}
