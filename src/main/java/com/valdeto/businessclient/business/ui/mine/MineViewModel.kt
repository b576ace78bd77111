/*
 * Backs the account screen by exposing an auth-review flag, stored user info and the shop name to
 * data binding, plus click commands that open container fragments or activities. Init starts
 * collecting the auth state from the data store. Each emission updates the review flag and, once
 * authorised, fetches the shop info, which writes the name both to Account and to the observable
 * field.
 */
package com.valdeto.businessclient.business.ui.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.api.StatusAuth
import com.valdeto.businessclient.base.authStateFlow
import com.valdeto.businessclient.base.userFlow
import com.valdeto.businessclient.bean.UserInfoBean
import com.valdeto.businessclient.business.ui.WebActivity
import com.valdeto.businessclient.business.ui.address.SelectAddressActivity
import com.valdeto.businessclient.business.ui.feedback.FeedbackFragment
import com.valdeto.businessclient.business.ui.settings.SettingsFragment
import com.valdeto.businessclient.business.ui.share.ShareActivity
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteFragment
import com.valdeto.businessclient.business.ui.voucher.VoucherFragment
import com.valdeto.businessclient.business.ui.wallet.WalletFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Seeded from the cached Account value so the binding has a value before the data store flow
     * emits; the collector in observableAuth then keeps it current.
     */
    val authState = ObservableBoolean(Account.authState == StatusAuth.REVIEW.state)

    private fun observableAuth() {
        viewModelScope.launch {
            // Collection lasts for the whole viewModelScope lifetime, so every later auth change
            // re-evaluates both the flag and the shop-name fetch.
            App.dataStore.authStateFlow().collect {
                LogUtils.d("MineViewModel observableAuth change $it")
                authState.set(it == StatusAuth.REVIEW.state)
                requestShopName(it == StatusAuth.AUTHED.state)
            }
        }
    }

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val userBean: LiveData<UserInfoBean> = App.dataStore.userFlow().asLiveData()

    /**
     * Starts from the cached name; requestShopName overwrites it only on a successful response.
     */
    val shopName = ObservableField(Account.shopName)

    val onClickCompleteInfo = BindingCommand<View>(viewModelScope) {
        startContainerActivity(CompleteFragment::class.java.canonicalName)
    }

    val onClickSettings = BindingCommand<View>(viewModelScope) {
        startContainerActivity(SettingsFragment::class.java.canonicalName)
    }

    /**
     * Gate used by the auth collector: any state other than AUTHED skips the request, so a REVIEW
     * emission only toggles authState.
     */
    internal fun requestShopName(authed: Boolean) {
        if (!authed) return
        requestShopName()
    }

    fun requestShopName() {
        viewModelScope.launch {
            userRepository.getShopInfo().collect {
                if (it.isOk()) {
                    // The cache gets an empty string when the response has no name, while the
                    // observable field receives null in the same case.
                    Account.shopName = it.data?.name ?: ""
                    shopName.set(it.data?.name)
                }
            }
        }
    }

    val onClickVouchers = BindingCommand<View>(viewModelScope) {
        startContainerActivity(VoucherFragment::class.java.canonicalName)
    }

    val onClickWallet = BindingCommand<View>(viewModelScope) {
        startContainerActivity(WalletFragment::class.java.canonicalName)
    }

    val onClickFeedback = BindingCommand<View>(viewModelScope) {
        startContainerActivity(FeedbackFragment::class.java.canonicalName)
    }

    /**
     * Opens the same voucher fragment as onClickVouchers.
     */
    val onClickBonus = BindingCommand<View>(viewModelScope) {
        startContainerActivity(VoucherFragment::class.java.canonicalName)
    }

    val onClickAddress = BindingCommand<View>(viewModelScope) {
        startActivity(SelectAddressActivity::class.java, Bundle().apply { putBoolean("extra_only_sipping", true) })
    }

    val onClickShare = BindingCommand<View>(viewModelScope) {
        startActivity(ShareActivity::class.java)
    }

    val onClickUserGuide = BindingCommand<View>(viewModelScope) {
        val bundle = Bundle()
        // URL and title both come from the same ParamsWebUrl entry and are passed as string extras
        // to WebActivity.
        bundle.putString("extra_web_url", ParamsWebUrl.URL_GUIDE.url)
        bundle.putString("extra_page_title", ParamsWebUrl.URL_GUIDE.desc)
        startActivity(WebActivity::class.java, bundle)
    }

    // Started last so every property is initialised before the first emission
    init {
        observableAuth()
    }

    /**
     * Empty, so no bus subscriptions are registered.
     */
    override fun registerBus() {

    }

    private fun onUserInfoUpdate(userInfoBean: UserInfoBean) {

    }

    override fun onResume() {
        super.onResume()
    }

}
