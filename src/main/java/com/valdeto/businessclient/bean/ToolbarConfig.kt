/*
 * Bundles toolbar display settings with a back-click listener that asks backFunc first and closes
 * the screen only when it returns false.
 */
package com.valdeto.businessclient.bean

import android.app.Activity
import android.view.View
import com.valdeto.lib.binding.command.BindingCommand

/**
 * Defaults give an empty title, a visible back button, no right text or command, and a backFunc
 * that never consumes the click.
 */
data class ToolbarConfig(
    val title: String = "",
    val hasBack: Boolean = true,
    val right: String = "",
    val rightIcon: Int = 0,
    val rightBindingCommand: BindingCommand<View>? = null,
    val backFunc: () -> Boolean = { false }
) {

    // Finishes the hosting activity unless backFunc has handled the back action.
    var onClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (!backFunc()) {
            (view.context as Activity).finish()
        }
    }
}
