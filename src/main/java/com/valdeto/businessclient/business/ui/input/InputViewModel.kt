/*
 * Holds the editor's state, seeded from the launching intent's extras through SavedStateHandle,
 * with fallbacks for any missing extra.
 */
package com.valdeto.businessclient.business.ui.input

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand

class InputViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Type falls back to 1 and length to 20.
     */
    val inputType = ObservableInt(savedStateHandle["extra_input_type"] ?: 1)
    val inputLength = ObservableInt(savedStateHandle["extra_input_length"] ?: 20)

    val inputText = MutableLiveData<String>(savedStateHandle["extra_input_default"] ?: "")
    /**
     * Clearing sets the text to empty rather than null, so observers still get a string.
     */
    val onClickClear = BindingCommand<View>(viewModelScope) {
        inputText.value = ""
    }
}
