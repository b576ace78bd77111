/*
 * Holds the voucher screen's toolbar setup as LiveData, built from the voucher title string and a
 * true flag.
 */
package com.valdeto.businessclient.business.ui.voucher

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.lib.base.BaseViewModel

class VoucherViewModel : BaseViewModel() {
    val toolBarConfig = MutableLiveData(ToolbarConfig(StringUtils.getString(R.string.voucher), true))

}
