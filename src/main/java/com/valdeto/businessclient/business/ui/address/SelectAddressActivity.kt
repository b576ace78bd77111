/*
 * Lets the user pick a location, either by keyword search over points of interest or from pages of
 * recent locations and shipping addresses, and hands it back to the caller as an activity result.
 * A non-empty keyword in the view model's inputKeyWord starts a search, and the results fill the
 * list. A tap on a row goes through mClickLiveData to locationToAddress. The resulting POI and
 * reverse-geocoded address pair on addressLiveData becomes a LocationData result, and the activity
 * finishes. initData uses the title and flags that initParam reads from the intent.
 */
package com.valdeto.businessclient.business.ui.address

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.RegeocodeAddress
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.notEmptyOrValue
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.ui.address.adapter.CommonPage2Adapter
import com.valdeto.businessclient.business.ui.address.delegate.SearchItemViewBinder
import com.valdeto.businessclient.business.ui.shipping.ShippingAddressFragment
import com.valdeto.businessclient.databinding.FragmentSelectAddressBinding
import com.valdeto.businessclient.location.LocationData
import com.valdeto.lib.base.BaseActivity
import java.io.Serializable

class SelectAddressActivity : BaseActivity<FragmentSelectAddressBinding, AddressViewModel>() {
    private var mDefaultPageIndex = 0
    private var mOnlyShipping = false//是否只显示收货地址列表。

    private val mViewModel: AddressViewModel by viewModels()

    override val layoutResId: Int get() = R.layout.fragment_select_address
    override val viewModel: AddressViewModel get() = mViewModel
    override fun initParam() {
        mDefaultPageIndex = intent.getIntExtra("extra_page_index", 0)
        mOnlyShipping = intent.getBooleanExtra("extra_only_sipping", mOnlyShipping)
        // The title property's initializer runs during construction, so its default stays when the
        // intent has no title extra.
        title = intent.getStringExtra("extra_page_title") ?: title
    }

    private val mClickLiveData = MutableLiveData<PoiItem>()
    private var title = "收货地址"

    /**
     * The row binder gets mClickLiveData, so taps on search results come back to this activity.
     */
    private val mAdapter = MultiTypeAdapter().apply {
        register(PoiItem::class.java, SearchItemViewBinder(mClickLiveData))
    }

    override fun initData() {
        binding.toolBarConfig = ToolbarConfig(title)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.listAdapter = mAdapter

        // Both variants give ShippingAddressFragment the activity's own intent extras as its
        // arguments.
        binding.viewPager2.adapter = CommonPage2Adapter(
            supportFragmentManager,
            lifecycle,
            if (!mOnlyShipping) {
                arrayOf(
                    RecentLocationFragment(),
                    ShippingAddressFragment().apply {
                        arguments = intent.extras
                    }
                ).toList()
            } else {
                listOf(
                    ShippingAddressFragment().apply {
                        arguments = intent.extras
                    }
                )
            }
        )
        // In shipping-only mode the pager has one page, so the first tab is removed to keep tab
        // count and page count equal before they are linked.
        if (mOnlyShipping) {
            binding.dslTabLayout.removeViewAt(0)
        }
        ViewPager2Delegate.install(binding.viewPager2, binding.dslTabLayout)
        // Defaults to page 0, the only valid index in shipping-only mode.
        binding.dslTabLayout.setCurrentItem(mDefaultPageIndex)
    }

    override fun initViewObservable() {
        viewModel.inputKeyWord.observe(this) {
            // Empty keywords start no search, so the list keeps its last results.
            if (it.isNotEmpty()) {
                viewModel.searchRecentLocation(it)
            }
        }
        viewModel.recentPOILiveData.observe(this) { searchPois ->
            showSearchView(searchPois)
        }
        mClickLiveData.observe(this) {
            viewModel.locationToAddress(it)
        }
        // The pair holds the tapped PoiItem first and its RegeocodeAddress second.
        viewModel.addressLiveData.observe(this) {
            finishSetResult(it.first, it.second)
        }
    }

    private fun finishSetResult(poiItem: PoiItem, address: RegeocodeAddress) {
        // Accuracy and country are fixed values. Province, city, cityCode and adCode pass through
        // notEmptyOrValue with the POI's own value as the second argument.
        val locationData = LocationData(
            latitude = poiItem.latLonPoint.latitude,
            longitude = poiItem.latLonPoint.longitude,
            accuracy = 200.0f,
            address = address.formatAddress,
            country = "中国",
            province = address.province.notEmptyOrValue(poiItem.provinceName),
            city = address.city.notEmptyOrValue(poiItem.cityName),
            district = address.district,
            street = address.streetNumber.street,
            doorName = address.streetNumber.number,
            cityCode = address.cityCode.notEmptyOrValue(poiItem.cityCode),
            adCode = address.adCode.notEmptyOrValue(poiItem.adCode),
            poiName = poiItem.title,
        )
        // Along with the location, the result carries the view model's orderType.
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("extra_location_data", locationData as Serializable)
                .putExtra("extra_order_type", viewModel.orderType)
        )
        finish()
    }


    private fun showSearchView(pois: List<PoiItem>) {
        // The whole list is replaced, so every row is rebound.
        mAdapter.items = pois
        mAdapter.notifyDataSetChanged()
    }

    override fun initVariableId(): Int = BR.viewModel
}
