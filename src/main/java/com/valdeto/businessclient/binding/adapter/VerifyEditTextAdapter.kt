/*
 * Binds a VerifyEditText's completion events to a BindingCommand: the full code is sent when input
 * completes, and an empty string when the input becomes incomplete again.
 */
package com.valdeto.businessclient.binding.adapter

import androidx.databinding.BindingAdapter
import com.valdeto.businessclient.widget.VerifyEditText
import com.valdeto.lib.binding.command.BindingCommand

object VerifyEditTextAdapter {

    @JvmStatic
    @BindingAdapter(value = ["onInputComplete"], requireAll = false)
    fun onInputComplete(view: VerifyEditText, bindingCommand: BindingCommand<String>?) {
        view.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                bindingCommand?.execute(content)
            }

            override fun unComplete(content: String) {
                // The empty string lets the receiver drop a previously completed value. A null
                // command makes both callbacks do nothing.
                bindingCommand?.execute("")
            }
        })
    }

}
