/*
 * Backs the home screen with bindable state (shop name, delivery address, nearby-rider text, auth
 * state) and click commands that open container fragments or fire one-shot events. On construction
 * it collects the stored auth-state flow. Each emission resets the address to a placeholder and,
 * unless the state is under review, fetches the sorted delivery address from the order repository.
 * The shipping-info and address-selection commands share a guard: they run only for an
 * authenticated user or an authed state, and otherwise post whether the shop is under review.
 * onResume refreshes the rider text at most once every ten seconds.
 */
package com.valdeto.businessclient.business.ui.home

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ColorUtils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.StatusAuth
import com.valdeto.businessclient.base.authStateFlow
import com.valdeto.businessclient.base.userFlow
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.bean.UserInfoBean
import com.valdeto.businessclient.business.ui.recharge.RechargeFragment
import com.valdeto.businessclient.business.ui.shipping.AddShippingFragment
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteFragment
import com.valdeto.businessclient.business.ui.voucher.VoucherFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.businessclient.location.LocationData
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeViewModel(
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,

    ) : BaseViewModel() {
    //推送定位信息
    val locationLiveData = MutableLiveData(LocationData())

    // 店铺名称
    val shopNameText = ObservableField<String>(Account.shopName)

    //发货地址
    val addressDeliver = MutableLiveData<AddressDeliverVo>(AddressDeliverVo())

    //获取用户信息
    val userBean: LiveData<UserInfoBean> = App.dataStore.userFlow().asLiveData()

    //附近骑手
    val nearbyRiderText = ObservableField<CharSequence>("")
    /**
     * Time of the last rider-text refresh. Starting at 0 means the first onResume always
     * refreshes.
     */
    var lastRiderMillis: Long = 0

    //是否需要新增发货地址
    var needAddDeliverVo = false

    // 审核状态
    val authState = MutableLiveData(Account.authState)

    /**
     * One-shot event for blocked taps. It is true when the auth state is REVIEW and false
     * otherwise; onClickTitle also sends false.
     */
    val showUNAuthLiveData = SingleLiveEvent<Boolean>()

    // 首页选择发货地址事件
    val launchAddressEvent = SingleLiveEvent<Boolean>()

    // 订单类型
    var orderTypeIndexInt = ObservableInt(0)
    /**
     * Passes the current order type index to the shipping page under "extra_order_type".
     */
    val onClickShippingInfo: BindingCommand<View> =
        BindingCommand(viewModelScope, {
            startContainerActivity(
                AddShippingFragment::class.java.canonicalName, bundleOf(
                    "extra_order_type" to orderTypeIndexInt.get()
                )
            )
        }, {
            // Either flag is enough. userBean can still be null before the data store emits, so
            // authState covers that gap.
            val canExecute = userBean.value?.authentication == true || authState.value == StatusAuth.AUTHED.state
            if (!canExecute) {
                showUNAuthLiveData.value = authState.value == StatusAuth.REVIEW.state
            }
            canExecute
        })

    // 点击充值
    val onClickRecharge: BindingCommand<View> =
        BindingCommand(viewModelScope, {
            startContainerActivity(RechargeFragment::class.java.canonicalName)
        })

    // 点击卡券
    val onClickVoucher: BindingCommand<View> =
        BindingCommand(viewModelScope, {
            startContainerActivity(VoucherFragment::class.java.canonicalName)
        })

    // 点击发货地址
    val onClickSelectAddress: BindingCommand<View> =
        BindingCommand(viewModelScope, {
            launchAddressEvent.call()
        }, {
            val canExecute = userBean.value?.authentication == true || authState.value == StatusAuth.AUTHED.state
            if (!canExecute) {
                showUNAuthLiveData.value = authState.value == StatusAuth.REVIEW.state
            }
            canExecute
        })

    // 点击完善信息
    val onClickCompleteInfo: BindingCommand<View> =
        BindingCommand(viewModelScope, {
            startContainerActivity(CompleteFragment::class.java.canonicalName)
        }, {
            // Requires authentication to be explicitly false, so a null userBean keeps this
            // command disabled; the auth state must also be non-zero.
            userBean.value?.authentication == false && authState.value != 0
        })

    // 点击标题
    val onClickTitle: BindingCommand<View> = BindingCommand(viewModelScope, {
        showUNAuthLiveData.value = false
    }, {
        // needAddDeliverVo becomes true only in requestAddressDelivery's catch branch, so this
        // command stays disabled until that happens.
        needAddDeliverVo
    })

    init {
        // Runs after the property initializers above, so authState and addressDeliver already
        // exist when the first emission arrives.
        observableAuth()
    }

    fun updateLocation(locationData: LocationData) {
        locationLiveData.value = locationData
    }

    /**
     * 监听认证状态
     * 非审核中时再请求发货地址
     */
    private fun observableAuth() {
        viewModelScope.launch {
            App.dataStore.authStateFlow()
                .collect {

                    // postValue delivers later on the main thread, so the command guards can read
                    // the previous authState for a moment after this emission.
                    authState.postValue(it)
                    // This placeholder stays visible while the shop is under review and until a
                    // request below replaces it.
                    addressDeliver.value = AddressDeliverVo(
                        null, "", "", 0.0, 0.0, "",
                        "完善店铺信息后可获取您设置的发货地址",
                        "",
                        "店铺信息审核中"
                    )
                    //审核中不能请求发货地址
                    if (it != StatusAuth.REVIEW.state) {
                        // Each non-review emission starts another request in its own coroutine.
                        requestAddressDelivery()
                    }
                }
        }
    }

    /**
     * 请求发货地址列表
     */
    internal fun requestAddressDelivery() {
        viewModelScope.launch {
            orderRepository.getAddressDeliverySorted()
                .catch {
                    // Only IndexOutOfBoundsException is turned into the no-shop placeholder and
                    // sets needAddDeliverVo. Any other error just shows a toast and leaves
                    // addressDeliver unchanged.
                    if (it is IndexOutOfBoundsException) {
                        needAddDeliverVo = true
                        emit(
                            AddressDeliverVo(
                                null, "", "", 0.0, 0.0, "",
                                "暂无店铺信息，请先完善店铺信息",
                                "",
                                "暂无店铺位置"
                            )
                        )
                    } else {
                        toast(it.message)
                    }
                }
                .collect {
                    val shopName = Account.shopName
                    // Overwrites the address name with Account.shopName when that is non-empty;
                    // otherwise it keeps the name, turning null into "". For example, shopName ""
                    // with name null gives name "". A null item skips this step and sets
                    // addressDeliver to null.
                    it?.apply {
                        if (shopName.isNotEmpty()) {
                            shopName
                        } else {
                            name ?: ""
                        }.run { name = this }
                    }
                    addressDeliver.value = it
                }
        }
    }

    /**
     * 页面恢复时刷新附近骑手文案
     */
    override fun onResume() {
        super.onResume()
        roundRiderText()
    }

    /**
     * 每10秒最多刷新一次附近骑手文案
     */
    private fun roundRiderText() {
        // Worked example: with lastRiderMillis 0 the first resume refreshes. A resume 4 s later is
        // skipped, and one 10 s or more later refreshes again.
        if (System.currentTimeMillis() - lastRiderMillis >= 1000 * 10) {
            lastRiderMillis = System.currentTimeMillis()
            val rider = buildSpannedString {
                append("附近有")
                color(ColorUtils.getColor(R.color.color_primary)) {
                    // The rider count is drawn at random from 1 to 10 inclusive and coloured with
                    // the primary colour; the five-minute figure below is fixed.
                    append((1..10).random().toString())
                }
                append("位骑手，预计")
                color(ColorUtils.getColor(R.color.color_primary)) {
                    append("5")
                }
                append("分钟内接单")
            }
            nearbyRiderText.set(rider)
        }


    }
}
