// Stands in for AMap's AMapUtils.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceList;

public final class AMapUtils {
    /** Great-circle (haversine) distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return PlaceList.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
