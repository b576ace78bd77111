/*
 * Drives the wallet screen: the stored balance, the voucher count and a paged list of wallet
 * records for one chosen day. A confirmed date from the picker is written twice. It goes to
 * dateText for display and to refreshLiveData as "yyyy-MM-dd 00:00:00". getDate reads
 * refreshLiveData, and every new WalletListDataSource receives getDate. The balance is fetched on
 * each resume and written into App.dataStore, and balanceLiveData observes that store rather than
 * the network call. The click commands open confirm dialogs, the date picker, or other fragments
 * through startContainerActivity.
 */
package com.valdeto.businessclient.business.ui.wallet

import android.view.View
import androidx.databinding.ObservableField
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.valdeto.businessclient.App
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.balanceFlow
import com.valdeto.businessclient.base.setBalanceBean
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.ui.business.BusinessTabFragment
import com.valdeto.businessclient.business.ui.recharge.RechargeFragment
import com.valdeto.businessclient.business.ui.voucher.VoucherFragment
import com.valdeto.businessclient.data.datasource.list.WalletListDataSource
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.businessclient.data.repositories.PayRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class WalletViewModel(val payRepository: PayRepository,private val orderRepository: OrderRepository) : BaseViewModel() {

    val toolBarConfig=MutableLiveData(ToolbarConfig(hasBack = true))
    /**
     * Starts as today in yyyy-MM-dd, and getDefaultDate reads it back as the picker's preselected
     * day.
     */
    val dateText = ObservableField<String?>(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"))
    /**
     * Holds the same day as dateText with midnight appended, and getDate hands it to the list data
     * source.
     */
    val refreshLiveData = MutableLiveData(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00")
    /**
     * Placeholder until getVoucherCount replaces it with the real total plus the same suffix.
     */
    val voucherCountText = ObservableField("0张")
    // The server pages by number and size, so the first load asks for one page of 10 like the others.
    val pagerFactory =
        Pager(config = PagingConfig(pageSize = 10, initialLoadSize = 10), pagingSourceFactory = { WalletListDataSource(::getDate) })
    /**
     * cachedIn keeps loaded pages alive for the lifetime of viewModelScope, so a new collector
     * does not restart paging.
     */
    val flow = pagerFactory.flow.cachedIn(viewModelScope)
    /**
     * Reflects whatever getBalance last wrote into the data store.
     */
    val balanceLiveData = App.dataStore.balanceFlow().asLiveData()

    /**
     * The !! holds in the shown code, since the field is initialised and getDateDetail only
     * assigns non-null strings.
     */
    internal fun getDate(): String = refreshLiveData.value!!

    /**
     * Returns the current time unless dateText holds a day, in which case the calendar is moved to
     * that day's parsed time.
     */
    private fun getDefaultDate(): Calendar {
        return Calendar.getInstance().apply {
            val dateStr = dateText.get()
            if (!dateStr.isNullOrEmpty()) {
                val millsTime = TimeUtils.string2Millis(dateStr, "yyyy-MM-dd")
                time = Date(millsTime)
            }

        }
    }

    //弹出选择年月日
    private fun showDatePickerDialog() {
        // Without a current activity, no picker is shown.
        App.curActivity()?.let {
            TimePickerPopup(it).apply {
                val minDate = Calendar.getInstance()
                val maxDate = Calendar.getInstance()
                setItemsVisibleCount(2)
                minDate.set(maxDate.get(Calendar.YEAR) - 1, 0, 0, 0, 0)
                LogUtils.d(getDefaultDate())
                // The year range covers last year and this year, and maxDate is now, so no future
                // day can be chosen.
                setDateRange(minDate, maxDate).setYearRange(maxDate.get(Calendar.YEAR) - 1, maxDate.get(Calendar.YEAR)).setDefaultDate(getDefaultDate())
                setTimePickerListener(object : TimePickerListener {
                    override fun onTimeChanged(date: Date?) {}

                    // Only a confirmed, non-null date updates state, while scrolling the wheels
                    // (onTimeChanged) changes nothing.
                    override fun onTimeConfirm(date: Date?, view: View?) {
                        if (date != null) {
                            val dateValue = TimeUtils.date2String(date, "yyyy-MM-dd")
                            dateText.set(dateValue)
                            getDateDetail(dateValue)
                        }
                    }

                })
            }.run {
                XPopup.Builder(it).asCustom(this).show()
            }
        }
    }

    /**
     * Converts a picked day into the "yyyy-MM-dd 00:00:00" form that getDate returns.
     */
    private fun getDateDetail(date: String) {
        refreshLiveData.value = "$date 00:00:00"
    }

    private fun showFrozenDialog() {
        App.curActivity()?.let {
            // Shows a single-button explanation dialog: the cancel button is hidden (true), there
            // are no listeners, and the custom dialog_app_confirm layout is used.
            XPopup.Builder(it).asConfirm(
                "冻结金额说明",
                StringUtils.getString(R.string.frozen_balance_summary), null, "我知道了", null, null,
                true, R.layout.dialog_app_confirm
            ).show()
        }
    }

    val onClickShowFrozenDialog = BindingCommand<View>(viewModelScope) {
        showFrozenDialog()
    }

    val onClickRechargeNow = BindingCommand<View>(viewModelScope) {
        // Each navigation command passes a fragment's canonical class name to
        // startContainerActivity.
        startContainerActivity(RechargeFragment::class.java.canonicalName)
    }

    val onClickShowDatePicker = BindingCommand<View>(viewModelScope) {
        showDatePickerDialog()
    }

    val onClickVoucher = BindingCommand<View>(viewModelScope) {
        startContainerActivity(VoucherFragment::class.java.canonicalName)
    }

    val onClickDetail = BindingCommand<View>(viewModelScope) {
        startContainerActivity(WalletDetailFragment::class.java.canonicalName)
    }

    val onClickBussines = BindingCommand<View>(viewModelScope) {
        startContainerActivity(BusinessTabFragment::class.java.canonicalName)
    }

    /**
     * Every emission from the repository flow is saved into App.dataStore with setBalanceBean,
     * which updates balanceLiveData.
     */
    fun getBalance() {
        viewModelScope.launch {
            payRepository.getManagerBalanceAccount().collect {
                App.dataStore.edit { pre ->
                    pre.setBalanceBean(it)
                }
            }
        }
    }

    fun getVoucherCount() {
        viewModelScope.launch {
            // Only the response's total is used, so the displayed count does not depend on how
            // many items were returned.
            orderRepository.getVoucherList("0", 1).collect {
                voucherCountText.set("${it.total}张")
            }
        }
    }

    /**
     * Runs getBalance each time the screen resumes, so a balance changed elsewhere, such as after
     * recharging, appears on return.
     */
    override fun onResume() {
        super.onResume()
        getBalance()
    }
}
