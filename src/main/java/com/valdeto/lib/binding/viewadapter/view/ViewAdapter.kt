package com.valdeto.lib.binding.viewadapter.view

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import com.valdeto.lib.binding.command.BindingCommand

object ViewAdapter {
    private const val CLICK_INTERVAL = 1000L

    /**
     * Clicks run the command with the clicked view. With isThrottleFirst, a click within 1 s of the
     * last accepted one is dropped.
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        if (clickCommand == null) {
            view.setOnClickListener(null)
            return
        }
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (isThrottleFirst && lastClick != 0L && now - lastClick < CLICK_INTERVAL) return@setOnClickListener
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            (clickCommand as BindingCommand<View>).execute(it)
        }
    }
}
