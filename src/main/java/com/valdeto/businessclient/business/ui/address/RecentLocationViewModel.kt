/*
 * Looks up a coordinate's address and nearby places through AMap search services, running each
 * blocking search on the IO dispatcher and posting results to LiveData for the UI.
 * searchRecentLocation starts the address lookup itself, then runs the place search, so the two
 * run as separate coroutines. Each search calls showDialog before starting and dismissDialog in
 * its finally block.
 */
package com.valdeto.businessclient.business.ui.address

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.Utils
import com.valdeto.businessclient.base.toPrettyMsg
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentLocationViewModel : BaseViewModel() {

    val recentPOILiveData = MutableLiveData<List<PoiItem>>()

    val addressLiveData = MutableLiveData<RegeocodeAddress>()

    /**
     * Fires once per click of the re-location button, so observers receive a single request rather
     * than a value replayed on resubscribe.
     */
    val reLocationLiveData = SingleLiveEvent<Boolean>()

    val onClickReLocation = BindingCommand<View>(viewModelScope) {
        reLocationLiveData.call()
    }

    fun searchRecentLocation(latitude: Double, longitude: Double) {
        // Starts its own coroutine and does not wait, so address and place results may arrive in
        // either order.
        locationToAddress(latitude, longitude)
        showDialog()
        val query = PoiSearch.Query("商务住宅", "", "")
        query.extensions = "all"
        query.isDistanceSort = true
        query.pageSize = 20
        // Only the first page is requested, so at most 20 distance-sorted results are returned.
        query.pageNum = 0
        val poiSearch = PoiSearch(Utils.getApp(), query)
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latitude, longitude), 5000)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val poiResult = poiSearch.searchPOI()
                // postValue is needed because this runs off the main thread; places with an empty
                // snippet are dropped.
                recentPOILiveData.postValue(poiResult.pois.filter { it.snippet.isNotEmpty() })
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    toast("获取位置信息失败, " + e.toPrettyMsg())
                }
            } finally {
                // Runs on success or failure, so every showDialog here is paired with one
                // dismissDialog.
                withContext(Dispatchers.Main) {
                    dismissDialog()
                }
            }
        }
    }

    fun locationToAddress(latitude: Double, longitude: Double) {
        showDialog()
        val search = GeocodeSearch(Utils.getApp())
        val query =
            RegeocodeQuery(LatLonPoint(latitude, longitude), 5000f, "autonavi")
        query.poiType = "地点"
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val fromLocation = search.getFromLocation(query)
                addressLiveData.postValue(fromLocation)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    toast("获取位置信息失败, " + e.toPrettyMsg())
                }
            } finally {
                withContext(Dispatchers.Main) {
                    dismissDialog()
                }
            }
        }
    }
}
