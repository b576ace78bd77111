/*
 * Collects a preparation time in minutes, either typed or picked with preset buttons for 5 to 30,
 * and passes the text to onConfirm on confirm. Set defaultText and onConfirm before the popup is
 * created, because onCreate reads defaultText once and the buttons call whatever onConfirm holds.
 * A text watcher caps values above 40 at 40 and keeps the cursor at the end.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.DialogPrepareTimeBinding

class PrepareTimeDialog(context: Context) : BottomPopupView(context) {

    /**
     * The default does nothing, so confirming without a callback only closes the popup.
     */
    var onConfirm: (String) -> Unit = {}
    var defaultText: String = "0"
    private lateinit var binding: DialogPrepareTimeBinding

    override fun getImplLayoutId() = R.layout.dialog_prepare_time

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPrepareTimeBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.editText.setText(defaultText)
        binding.editText.setSelection(defaultText.length)
        binding.tvMin5.setOnClickListener {
            binding.editText.setText("5")
        }
        binding.tvMin10.setOnClickListener {
            binding.editText.setText("10")
        }
        binding.tvMin15.setOnClickListener {
            binding.editText.setText("15")
        }
        binding.tvMin20.setOnClickListener {
            binding.editText.setText("20")
        }
        binding.tvMin30.setOnClickListener {
            binding.editText.setText("30")
        }
        // The watcher is attached after defaultText is set, so a default above 40 is shown
        // unchanged; preset buttons and typing do pass through it.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text that is not a number counts as 0 and is left alone. For "55", setText("40")
                // runs this method again, and 40 is not above 40, so the loop ends.
                if ((s?.toString()?.toIntOrNull() ?: 0) > 40) {
                    binding.editText.setText("40")
                }
                // setText moves the cursor, so it is put back at the end on every change.
                binding.editText.setSelection(binding.editText.text.length)
            }

        })
        binding.btnConfirm.setOnClickListener {
            val editText = binding.editText.text.toString()
            // Empty text leaves the popup open. Only emptiness is checked, so the raw string goes
            // to onConfirm.
            if (editText.isNotEmpty()) {
                onConfirm.invoke(editText)
                dismiss()
            }
        }
    }
}
