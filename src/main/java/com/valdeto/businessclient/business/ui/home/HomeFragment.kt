/*
 * Runs the home screen. It asks for location through the permission helpers, stores each location
 * update app-wide and passes it to the view model, and tints the title bar once the page scrolls
 * past half the title's height. Address events from the view model open an address picker. Its
 * result, tagged with the current tab index as order type, goes to order creation when an address
 * came back and to the add-shipping page when none did. Denied permissions lead to a retry dialog
 * or a settings dialog, and a shop that is not authenticated gets a blocking dialog.
 */
package com.valdeto.businessclient.business.ui.home

import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.NotificationUtils
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.App
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.openNotificationSettings
import com.valdeto.businessclient.base.showConfirmDialog
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.business.ui.address.SelectAddressActivity
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.business.ui.shipping.AddShippingFragment
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.databinding.FragmentHomeBinding
import com.valdeto.businessclient.location.LocationData
import com.valdeto.businessclient.location.LocationManager
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.insert
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment :
    BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Created by Koin and handed to the base class through the viewModel override below.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Stays -1 until the title has been laid out, and the scroll listener leaves the title
     * transparent while it is not positive.
     */
    private var titleHeight: Int = -1

    override val viewModel: HomeViewModel get() = homeViewModel

    override fun configView() {

        insert(view = binding.homeTitle)


        // Height is zero before layout, so it is read in a post callback after measuring.
        binding.homeTitle.post {
            titleHeight = binding.homeTitle.height
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (titleHeight > 0 && scrollY >= (titleHeight / 2F)) {
                binding.homeTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_primary))
            } else {
                binding.homeTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }


    /**
     * Waits 200 ms, then runs the view model's shipping-info command if the fragment is still
     * attached; runCatching absorbs any exception it throws.
     */
    fun completeAddresByIntent() {
        lifecycleScope.launch {
            delay(200)
            if (!isDetached)
                kotlin.runCatching {
                    homeViewModel.onClickShippingInfo.execute()
                }
        }

    }

    override fun initData() {
        getLocationWithPermissionCheck()
    }

    override fun initViewObservable() {
        // Each update is saved through App.setCurLocation before the view model gets it.
        LocationManager.getInstance().observe(this) {
            App.setCurLocation(it)
            updateLocationInfo(it)
        }
        homeViewModel.launchAddressEvent.observe(this) {
            // The selected tab is passed as order type, and tab 1 gets the pickup-address page
            // title while other tabs get the delivery-address title.
            val idx = binding.dslTabLayout.currentItemIndex
            mGetResult.launch((Intent(
                requireContext(),
                SelectAddressActivity::class.java
            )).putExtra(
                "extra_page_index", 1
            ).putExtra(
                "extra_page_title",
                if (idx == 1) "常用取货地址" else "常用收货地址"
            ).putExtra(
                "extra_order_type", idx
            ))
        }
        homeViewModel.showUNAuthLiveData.observe(this) {
            showCompleteInfoDialog(it)
        }
    }

    /**
     * The Activity Result API needs the launcher registered before the fragment starts, hence the
     * property initializer. Results with no data Intent are ignored.
     */
    private val mGetResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (data != null) {
            launchOrderFlow(data)
        }
    }

    private fun launchOrderFlow(data: Intent) {
        // Order type comes from the tab selected when the result arrives.
        val idx = binding.dslTabLayout.currentItemIndex
        // When the picker returned a saved address, it is cast to AddressDeliverVo and
        // CreateOrderActivity opens with that address and the order type.
        if (data.hasExtra("extra_shipping_data")) {
            val shipping = data.getSerializableExtra(
                "extra_shipping_data"
            ) as AddressDeliverVo
            startActivity(
                CreateOrderActivity::class.java,
                bundleOf(
                    "extra_shipping_data" to shipping,
                    "extra_order_type" to idx
                )
            )
        } else {
            // With no address returned, the picker's extras plus the order type go to
            // AddShippingFragment in a container activity.
            data.putExtra("extra_order_type", idx)
            startContainerActivity(
                AddShippingFragment::class.java.canonicalName,
                data.extras
            )
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_home

    // 数据绑定变量 id
    override fun initVariableId(): Int = BR.homeViewModel

    private fun updateLocationInfo(locationData: LocationData) {
        homeViewModel.updateLocation(locationData)
    }


    /**
     * Reached only after the location permission is held. It then may show the notification
     * prompt.
     */
    fun getLocation() {
        LocationManager.getInstance().startLocation()
        showNotificationIfNeed()
    }

    /**
     * Shown when permission was denied but may be asked again. Confirm reruns the check, which
     * reopens the system request, and cancel does nothing.
     */
    fun onDeniedLocation() {
        App.showConfirmDialog(
            title = null,
            msg = "需要开启定位权限才能正常使用哦",
            onConfirmListener = {
                getLocationWithPermissionCheck()
            },
            onCancelListener = {

            }
        )
    }

    /**
     * The system will not ask again, so confirm opens this app's details settings page and cancel
     * continues to the notification prompt.
     */
    fun onLocationNeverAskAgain() {
        App.showConfirmDialog(
            title = null,
            msg = "需要开启定位权限才能正常使用哦",
            confirmText = "去设置开启",
            onConfirmListener = {
                startActivity(
                    IntentUtils.getLaunchAppDetailsSettingsIntent(
                        AppUtils.getAppPackageName(),
                        true
                    )
                )
            },
            onCancelListener = { showNotificationIfNeed() }
        )
    }


    private fun showNotificationIfNeed() {
        // Prompts only when notifications are off and the user has not answered before. Both
        // buttons set Account.notificationAsked.
        if (!NotificationUtils.areNotificationsEnabled() && !Account.notificationAsked) {
            requireActivity().showConfirmDialog(
                title = "\"${getString(R.string.app_name)}\"想给您发送通知",
                msg = "\"通知\"可能包括提醒、声音、订单消息。\n这些可在\"设置\"中配置",
                cancelText = "忽略",
                confirmText = "开启",
                onConfirmListener = {
                    Account.notificationAsked = true
                    requireActivity().openNotificationSettings()
                },
                onCancelListener = {
                    Account.notificationAsked = true
                }
            )
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Overload resolution on the two-argument form picks the dispatcher extension.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    /**
     * When reviewing, no button texts are passed and the last argument hides cancel. Touching
     * outside or pressing back cannot close the dialog. Otherwise it offers later or now, and now
     * opens CompleteFragment.
     */
    private fun showCompleteInfoDialog(isReviewing: Boolean) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "提示",
                if (isReviewing) "店铺信息审核中" else "当前还未进行店铺认证，认证后继续发单",
                if (isReviewing) null else "稍后认证",
                if (isReviewing) null else "立即认证",
                {
                    // 确认按钮，跳转到店铺认证页面
                    if (!isReviewing) {
                        startContainerActivity(
                            CompleteFragment::class.java.canonicalName
                        )
                    }
                },
                null,
                isReviewing // 是否隐藏“取消”按钮
            )
            .show()
    }

    /**
     * Selects the first tab and mirrors index 0 into orderTypeIndexInt; any exception is caught
     * and ignored.
     */
    fun resetOrderType() {
        try {
            binding.dslTabLayout.setCurrentItem(0)
            homeViewModel.orderTypeIndexInt.set(0)
        } catch (e: Exception) {

        }
    }


}
