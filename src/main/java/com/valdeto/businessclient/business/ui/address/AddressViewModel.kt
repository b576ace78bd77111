/*
 * Backs an address picker with the AMap search SDK. searchRecentLocation runs a keyword POI search
 * in the current city and posts the matches to recentPOILiveData. locationToAddress
 * reverse-geocodes a chosen POI and posts the POI together with its address to addressLiveData,
 * with a dialog shown meanwhile. Both lookups block, so they run on Dispatchers.IO and hand
 * results back through postValue.
 */
package com.valdeto.businessclient.business.ui.address

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.location.LocationData
import com.valdeto.lib.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * True only when the extra is present and true; a missing extra counts as false.
     */
    val mOnlyShipping =
        savedStateHandle.get<Boolean>("extra_only_sipping") == true

    //订单类型
    val orderType =
        savedStateHandle.get<Int>("extra_order_type") ?: 0


    //定位信息
    val locationData = ObservableField<LocationData>(App.getCurLocation())

    //查询输入值
    val inputKeyWord = MutableLiveData<String>()

    fun searchKeyword() {

    }


    val addressLiveData = MutableLiveData<Pair<PoiItem, RegeocodeAddress>>()

    /**
     - 搜索最近的地址
     */
    fun searchRecentLocation(keyword: String) {
        // Without a current location no search runs, and recentPOILiveData keeps its old value.
        if (App.getCurLocation() == null) return
        LogUtils.d(App.getCurLocation()!!.cityCode)
        val query =
            PoiSearch.Query(keyword, "", App.getCurLocation()!!.cityCode)
        query.extensions = "base"
        // Results come nearest-first, limited to the first page of at most ten POIs inside the
        // current city code.
        query.distanceSort = true
        query.pageSize = 10
        query.pageNum = 0
        query.cityLimit = true
        val poiSearch = PoiSearch(Utils.getApp(), query)


        viewModelScope.launch(Dispatchers.IO) {
            try {
                val poiSearchResult = poiSearch.searchPOI()
                LogUtils.d(poiSearchResult.pois)
                // Drops POIs whose snippet is empty.
                recentPOILiveData.postValue(poiSearchResult.pois.filter { it.snippet.length > 0 })
            } catch (e: Exception) {

            }

        }
    }

    val recentPOILiveData = MutableLiveData<List<PoiItem>>()

    fun locationToAddress(poiItem: PoiItem) {
        showDialog()
        val geocodeSearch = GeocodeSearch(Utils.getApp())
        // Searches within 200 of the POI's point, with "autonavi" as the coordinate type.
        val query = RegeocodeQuery(poiItem.getLatLonPoint(), 200f, "autonavi")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val fromLocation = geocodeSearch.getFromLocation(query)
                addressLiveData.postValue(Pair(poiItem, fromLocation))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success and on failure alike, and switches to the main thread to close
                // the dialog.
                withContext(Dispatchers.Main) {
                    dismissDialog()
                }
            }
        }
    }

}
