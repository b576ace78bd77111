/*
 * Edits one line of text and hands it back to the launching screen as an activity result. The
 * toolbar's right action calls save(). InputViewModel holds the text for the layout's binding. On
 * start the field takes focus and the soft keyboard opens.
 */
package com.valdeto.businessclient.business.ui.input

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.databinding.FragmentEditBinding
import com.valdeto.lib.base.BaseActivity
import com.valdeto.lib.binding.command.BindingCommand

class InputActivity : BaseActivity<FragmentEditBinding, InputViewModel>() {
    override val layoutResId: Int get() {
        return R.layout.fragment_edit
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private val inputViewModel: InputViewModel by viewModels()

    override val viewModel: InputViewModel get() {
        return inputViewModel
    }

    /**
     * The title comes from the launching intent and falls back to an empty string when the extra
     * is absent.
     */
    private val pageTile: String by lazy {
        intent.getStringExtra("extra_page_title") ?: ""
    }

    override fun initData() {
        binding.toolBarConfig = ToolbarConfig(
            title = pageTile,
            right = "保存",
            rightBindingCommand = BindingCommand(lifecycleScope) {
                save()
            })
        showInput()
    }

    override fun initViewObservable() {
        // Each text change moves the cursor to the end, so "abc" places it at 3.
        inputViewModel.inputText.observe(this) {
            binding.editText.setSelection(it.length)
        }
    }

    private fun save() {
        val text = inputViewModel.inputText.value
        // Null or empty text only shows a toast and leaves the screen open with no result set.
        if (text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入内容")
            return
        }
        val result = Intent().apply {
            // The caller's class extra is echoed back unchanged, or 0 if it was never sent.
            putExtra("extra_input_class", intent.getIntExtra("extra_input_class", 0))
            putExtra("extra_input_default", text)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    private fun showInput() {
        // The field must hold focus first, because showSoftInput only opens the keyboard for the
        // focused view.
        binding.editText.requestFocus()
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
