/*
 * Shows a map and lists points of interest near a fixed screen point, half the screen width across
 * and 100dp down. When the camera stops moving, that pixel is turned into coordinates and sent to
 * the view model's search. The results fill the list, and the first one labels a marker pinned to
 * the same pixel. The map starts at the app's cached location, or at a fresh fix after a
 * permission check, and LocationManager updates move it again. Tapped items go through
 * mClickLiveData to the activity-scoped AddressViewModel.
 */
package com.valdeto.businessclient.business.ui.address

import android.Manifest
import android.graphics.Point
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.businessclient.App
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.business.ui.address.delegate.LocationItemBinder
import com.valdeto.businessclient.databinding.FragmentLocationBinding
import com.valdeto.businessclient.location.LocationData
import com.valdeto.businessclient.location.LocationManager
import com.valdeto.businessclient.map.LocationInfoWindow
import com.valdeto.businessclient.widget.decorations.DividerDecoration
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.getDp

import permissions.dispatcher.NeedsPermission

class RecentLocationFragment : BaseFragment<FragmentLocationBinding, RecentLocationViewModel>() {
    override val layoutResId: Int = R.layout.fragment_location
    override fun initVariableId() = BR.viewModel
    override fun initData() {}
    override val viewModel: RecentLocationViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so tapped addresses reach the AddressViewModel instance that
     * the activity owns.
     */
    private val parentViewModel: AddressViewModel by viewModels({ requireActivity() })
    private var mAMap: AMap? = null
    private var mUserLocationMarker: Marker? = null

    //屏幕中心点
    private lateinit var mCenterPoint: Point

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView needs onCreate with the saved state before setUpMap reads its map.
        binding.mapView.onCreate(savedInstanceState)
        binding.listAdapter = mAdapter
        binding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), 1))
        setUpMap()
    }

    override fun initViewObservable() {
        // The first result is taken as the current spot: its title labels the center marker and is
        // passed to the item binder, then the whole list replaces the adapter's items.
        viewModel.recentPOILiveData.observe(this, Observer {
            if (it.isNotEmpty()) {
                it[0].run {
                    showUserLocationMaker(title)
                    itemBinder.setAoiName(title)
                }
            }
            mAdapter.items = it
            mAdapter.notifyDataSetChanged()
        })

        viewModel.addressLiveData.observe(this, Observer {

        })

        viewModel.reLocationLiveData.observe(this, Observer {
            locationToNow()
        })

        // Each fix delivered by LocationManager, including one started by getLocation, recenters
        // the camera.
        LocationManager.getInstance().observe(this, Observer {
            moveToLocation(it)
        })

        mClickLiveData.observe(this, Observer {
            parentViewModel.locationToAddress(it)
        })
    }

    private fun setUpMap() {

        //在touch过程中请求地图容器不要拦截事件
        binding.mapView.map.setOnMapTouchListener {
            // Asks the parent not to intercept while the map is touched, so a drag pans the map
            // instead of scrolling the container.
            binding.mapView.parent.requestDisallowInterceptTouchEvent(true)
        }
        // For a 1080-pixel-wide screen this gives x = 540; y is half of 200dp in pixels. Marker
        // placement in showUserLocationMaker uses the same pixel.
        var centerX = ScreenUtils.getScreenWidth() / 2
        val centerY = getDp(200) / 2
        mCenterPoint = Point(centerX, centerY)
        mAMap = binding.mapView.map
        mAMap?.run {
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            // Zoom is limited to the range 17 to 20.
            maxZoomLevel = 20F
            minZoomLevel = 17F
            mapType = AMap.MAP_TYPE_NORMAL
        }

        mAMap?.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // Reads the coordinates under the fixed pixel once the pan or zoom finishes, so
                // the search follows the pin rather than the camera target.
                val latLng: LatLng? = mAMap?.projection?.fromScreenLocation(mCenterPoint)
                latLng?.run {
                    viewModel.searchRecentLocation(latitude, longitude)
                }
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

        })

        mAMap?.setInfoWindowAdapter(LocationInfoWindow(requireActivity()))

        // Runs only after the listener is attached, so the first centering can also trigger a
        // search.
        locationToNow()
    }

    /**
     * Uses the cached location if App has one; otherwise the permission path starts a request, and
     * its result arrives through the LocationManager observer.
     */
    private fun locationToNow() {
        val location = App.getCurLocation()
        if (location == null) {
            getLocationWithPermissionCheck()
        } else {
            moveToLocation(location)
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun getLocation() {
        LocationManager.getInstance().startLocation()
    }

    private fun moveToLocation(location: LocationData) {
        mAMap?.run {
            moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            )
        }
    }

    private fun updateLocation(latitude: Double, longitude: Double) {
        viewModel.searchRecentLocation(latitude, longitude)
    }

    private fun showUserLocationMaker(aoiName: String) {
        // Removes the previous marker so only one anchor is ever on the map.
        mUserLocationMarker?.destroy()
        val aoiOption = MarkerOptions().apply {
            title(aoiName)
            icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_anchor))
        }
        mUserLocationMarker = mAMap?.addMarker(aoiOption)?.apply {
            // Positions by screen pixels rather than by LatLng, so the anchor stays over the
            // search point while the map moves underneath.
            setPositionByPixels(ScreenUtils.getScreenWidth() / 2, getDp(200) / 2)
            showInfoWindow()
        }
    }


    /**
     * Fed by the item binder when a list row is tapped and observed in initViewObservable.
     */
    private val mClickLiveData: MutableLiveData<PoiItem> = MutableLiveData()
    /**
     * Lazy, so the binder that the adapter registers is the same one that receives setAoiName.
     */
    private val itemBinder: LocationItemBinder by lazy { LocationItemBinder(mClickLiveData) }

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(PoiItem::class.java, itemBinder)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        // Releases the map together with the fragment's view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwards to the dispatcher extension, which is picked by its two-argument signature.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
