/*
 * Loads the error report for one order by collecting the repository's flow in viewModelScope and
 * posting each emitted value to orderReportDetailLiveData for observers.
 */
package com.valdeto.businessclient.business.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valdeto.businessclient.bean.ErrorReportParams
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.lib.base.BaseViewModel

import kotlinx.coroutines.launch

class ReportDetailViewModel(private val orderRepository: OrderRepository) : BaseViewModel() {

    val orderReportDetailLiveData: MutableLiveData<ErrorReportParams> = MutableLiveData()


    fun getReportDetail(orderId: String) {
        viewModelScope.launch {
            orderRepository.getReportDetail(orderId)
                .collect {
                    // postValue accepts calls from any thread, but values posted in quick
                    // succession may reach observers only as the last one.
                    orderReportDetailLiveData.postValue(it)
                }
        }
    }
}
