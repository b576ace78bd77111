/*
 * Keeps a set of selected adapter positions and keeps each row's selected and checked look in step
 * with it. A click goes through the base click hook set in init, which picks the new state, trims
 * the set via clearSelect, reports to the single or multi callback, then marks the clicked view.
 * Other rows are redrawn with a Boolean payload that the payload overload of onBindViewHolder
 * routes to updateSelect.
 */
package com.valdeto.businessclient.base

import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView

import androidx.viewbinding.ViewBinding

abstract class BaseSelectViewBinder<T, VB : ViewBinding>(
    layoutRes: Int,
) : BaseViewBinder<T, VB>(layoutRes) {

    // 多选（单选将返回剩下回调）
    var onMultiSelectSingleFuc: ((List<T>) -> Unit)? = null

    // 单选
    var onSelectSingleFuc: ((pos: Int, selectData: T) -> Unit)? = null
    private val selectItemId = HashSet<Int>()

    // 最小选择
    var minSelectCount = 1

    // 最大选择
    var maxSelectCount = 1

    // 是否单选
    protected val isSingleSelect
        get() = minSelectCount == maxSelectCount && maxSelectCount == 1

    // 单选时，被点击item时是否能不选（重要：若默认没有选择时，none时可不选）
    protected val canDeselectOnSingleSelect
        get() = isSingleSelect && minSelectCount == 0


    init {
        // Single mode (min and max both 1), position 1 selected, position 3 clicked: selectFunc is
        // true, clearSelect drops and redraws 1, then 3 is added. In multi mode a click flips the
        // view's own isSelected state.
        onClickItemFunc = { data, pos, view ->
            // 单选且不可取消时始终选中，否则切换当前选择状态
            val selectFunc =
                (isSingleSelect && !canDeselectOnSingleSelect) ||
                        !view.isSelected

            clearSelect(pos, selectFunc)
            if (selectFunc) {
                this.selectItemId.add(pos)
            }

            callListener(data, pos, view, selectFunc)
            view.isSelected = selectFunc
            (view as? CheckedTextView)?.isChecked = selectFunc
        }
    }


    private fun callListener(data: T, pos: Int, view: View, isSelected: Boolean) {
        // 当前状态是否是选择
        if (isSingleSelect && isSelected) {
            onSelectSingleFuc?.invoke(pos, data)
        }

        // 回调选择效果
        if (!isSingleSelect && onMultiSelectSingleFuc != null) {
            // Passes items whose positions are in selectItemId, matched by index.
            val returnList = adapterItems.filterIndexed { index, _ -> selectItemId.contains(index) }
            onMultiSelectSingleFuc?.invoke(returnList as List<T>)
        }
    }

    /**
     * Selects pos with no callback; only the other rows are redrawn, so pos shows as selected when
     * it is next bound.
     */
    fun setDefaultPos(pos: Int) {
        clearSelect(pos, true)
        selectItemId.add(pos)
    }

    // 当只能单选的时候，就把nowPosition之外的view选择效果取消，并更新
    private fun clearSelect(nowPosition: Int, isSelected: Boolean) {
        // 单选 and 选择效果时 清除view item选择效果
        if (isSingleSelect && isSelected) {
            // Copied before removeAll so the dropped positions can still be redrawn.
            val itemSet = selectItemId.filter { it != nowPosition }
            selectItemId.removeAll { it != nowPosition }
            itemSet.forEach {
                adapter.notifyItemChanged(it, false)
            }
        } else if (!isSelected) {  // 更新效果
            selectItemId.remove(nowPosition)
            adapter.notifyItemChanged(nowPosition, false)
        }
    }


    override fun onBindViewHolder(holder: BindingViewHolder<VB>, item: T, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Only the first payload is read; a non-Boolean payload leaves the row unchanged.
            val payload = payloads[0]
            // 更新效果
            if (payload is Boolean)
                updateSelect(holder, item, payload)
        }
    }

    protected open fun updateSelect(holder: BindingViewHolder<VB>, item: T, isSelected: Boolean) {
        holder.itemView.isSelected = isSelected
        (holder.itemView as? Checkable)?.isChecked = isSelected
    }


    override fun onBindViewHolder(holder: BindingViewHolder<VB>, item: T) {
        updateSelect(holder, item, selectItemId.contains(holder.bindingAdapterPosition))
    }

    fun getFirstSelectItem(): T? {
        // Null for an empty set or a position past the current items; with several positions,
        // HashSet order picks which one is returned.
        return selectItemId.firstOrNull()?.let { adapterItems.getOrNull(it) as? T }
    }


}
