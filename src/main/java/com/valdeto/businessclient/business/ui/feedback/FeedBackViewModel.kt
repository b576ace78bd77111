/*
 * Backs a feedback screen that sends either a complaint (when the saved "id" argument is 0 or
 * more) or general feedback with a category. The contact field is pre-filled from the stored
 * user's phone. The submit command checks both inputs and then calls submitData. submitData picks
 * the repository call based on cpId, shows a dialog while the request runs, and toasts any error.
 */
package com.valdeto.businessclient.business.ui.feedback

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valdeto.businessclient.App
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.userFlow
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 反馈的
 */
class FeedBackViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dictRepository: DictRepository
) : BaseViewModel() {

    val orderId = savedStateHandle.get<String>("orderId") ?: ""
    /**
     * A missing "id" gives -1, which selects general-feedback mode; the toolbar title on the next
     * line depends on the same check.
     */
    val cpId = savedStateHandle.get<Int>("id") ?: -1
    val cpText = savedStateHandle.get<String>("text") ?: ""
    val toolBarConfig = MutableLiveData(ToolbarConfig(if (cpId >= 0) "投诉" else "意见反馈"))

    val finishSuccessEvent = SingleLiveEvent<Boolean>()
    val feedbackContent = ObservableField<String>()
    val feedbackContact = ObservableField<String>()
    /**
     * Holds the id of the selected category option; the default maps to type 0 in submitData.
     */
    val checkIdId = ObservableInt(R.id.feedback_error)


    val onClickSubmitFeedback = BindingCommand<View>(viewModelScope) {
        // Content is checked before contact, so when both are blank only the content toast
        // appears.
        feedbackContent.get().let {
            if (it.isNullOrBlank()) {
                toast("反馈内容不能为空")
                return@BindingCommand
            }

            val contact = feedbackContact.get()
            if (contact.isNullOrBlank()) {
                toast("联系方式不能为空")
                return@BindingCommand
            }

            submitData(contact, it)
        }
    }

    init {
        viewModelScope.launch {
            // This collection runs for the ViewModel's lifetime, and each emitted user overwrites
            // whatever is in the contact field.
            App.dataStore.userFlow().collect {
                feedbackContact.set(it.phone)
            }
        }
    }

    private fun submitData(contact: String, content: String) {
        if (cpId >= 0) {
            viewModelScope.launch {
                // The complaint request sends cpId and orderId; orderId is an empty string when
                // the argument was absent.
                dictRepository.feedbackDeliveryman(
                    content, contact, cpId, orderId
                ).onStart { showDialog() }
                    .onCompletion { dismissDialog() }
                    .catch { toast(it.message) }
                    .collect {
                        if (it.isOk) {
                            toast("收到你的投诉啦~")
                            // On success a complaint emits the single-shot event, while the
                            // general path calls finish() directly.
                            finishSuccessEvent.value = true
                        } else toast(it.msg)
                    }
            }
        } else {
            // Maps the selected option to a type, e.g. feedback_product_suggest gives 1; any id
            // other than the two listed gives 2.
            var type = when (checkIdId.get()) {
                R.id.feedback_error -> 0
                R.id.feedback_product_suggest -> 1
                else -> 2
            }
            viewModelScope.launch {
                dictRepository.feedback(
                    content, contact, type
                ).onStart { showDialog() }
                    .onCompletion { dismissDialog() }
                    .catch { toast(it.message) }
                    .collect {
                        if (it.isOk) {
                            toast("收到你的反馈啦~")
                            finish()
                        } else toast(it.msg)
                    }
            }
        }

    }
}
