package com.valdeto.businessclient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout

/**
 * A FlexboxLayout that acts as a radio group over its CompoundButton children (matched by view
 * id): checking one unchecks the others. The listener hears every change of the checked id,
 * View.NO_ID included, but not a check of the id that is already checked.
 */
class FlexRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {

    var checkedId = View.NO_ID
        private set

    private var listener: ((group: FlexRadioGroup, checkedId: Int) -> Unit)? = null

    // Set while this group changes a child itself, so the child's callback does not re-enter.
    private var settingChild = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!settingChild && isChecked) check(button.id)
    }

    fun setOnCheckedChangeListener(listener: (group: FlexRadioGroup, checkedId: Int) -> Unit) {
        this.listener = listener
    }

    fun check(id: Int) {
        if (id == checkedId) return
        setChildChecked(checkedId, false)
        setChildChecked(id, true)
        checkedId = id
        listener?.invoke(this, id)
    }

    fun clearCheck() = check(View.NO_ID)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is CompoundButton) {
            child.setOnCheckedChangeListener(childListener)
            // An added button that is already checked becomes the group's choice.
            if (child.isChecked) check(child.id)
        }
    }

    private fun setChildChecked(id: Int, checked: Boolean) {
        if (id == View.NO_ID) return
        val button = children.firstOrNull { it.id == id } as? CompoundButton ?: return
        settingChild = true
        button.isChecked = checked
        settingChild = false
    }
}
