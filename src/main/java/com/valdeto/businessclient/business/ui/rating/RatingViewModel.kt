/*
 * Collects a delivery rating for one order and sends it through OrderRepository. The order id and
 * deliveryman id are read once from saved state, and the form binds to the comment field and the
 * two star-rating fields. Submitting runs the request in viewModelScope and shows a progress
 * dialog while the request runs. If the response is OK, it opens the completion screen and then
 * posts to setResultLiveData, which RatingFragment observes to finish.
 */
package com.valdeto.businessclient.business.ui.rating

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RatingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
) : BaseViewModel() {

    /**
     * Either id is null when the launcher did not pass it, so submit checks both before making any
     * request.
     */
    private val orderId = savedStateHandle.get<String>("extra_order_id")
    private val deliverymanId = savedStateHandle.get<String>("extra_delivery_man_id")

    val commentContent = ObservableField("")
    val speedRating = ObservableFloat(5f)
    val serviceRating = ObservableFloat(5f)

    val setResultLiveData = MutableLiveData<Boolean>()

    val onClickSubmit = BindingCommand<View>(viewModelScope) {
        submit()
    }

    private fun submit() {
        if (orderId == null || deliverymanId == null) {
            toast("id有误")
            return
        }
        viewModelScope.launch {
            orderRepository.comment(
                deliverymanId,
                orderId,
                speedRating.get().toInt(),
                serviceRating.get().toInt(),
                commentContent.get() ?: ""
            )
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .collect { response ->
                    toast(response.msg)
                    // Only the service rating and the comment are passed to the completion screen,
                    // so the speed rating is not shown there.
                    if (response.isOk) {
                        startContainerActivity(
                            RatingCompleteFragment::class.java.canonicalName,
                            bundleOf(
                                "rating" to serviceRating.get(),
                                "comment" to commentContent.get()
                            )
                        )
                        setResultLiveData.postValue(true)
                    }
                }
        }
    }
}
