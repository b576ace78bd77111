package com.valdeto.businessclient.map

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/**
 * Converts between the map SDK's coordinates and the search SDK's.
 */
object AMapUtil {
    fun convertToLatLonPoint(latLng: LatLng): LatLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
}
