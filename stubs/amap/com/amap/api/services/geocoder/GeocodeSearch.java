// Stands in for AMap's geocode search, answering from the stand-in place list (PlaceList).
// Reverse geocode: the nearest place within the query radius gives the full address (formatted as
// province + city + district + street + number + place name); with none in the radius, the nearest
// place within SAME_AREA metres gives only province, city, district and codes; farther, all is "".
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {
    static final float SAME_AREA = 30000f;

    public GeocodeSearch(Context context) {}

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query == null ? null : query.getPoint();
        if (point == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        PlaceList.Place p = PlaceList.nearest(point.getLatitude(), point.getLongitude());
        float distance = p == null ? Float.MAX_VALUE : p.distanceTo(point.getLatitude(), point.getLongitude());
        if (distance <= query.getRadius()) {
            return new RegeocodeAddress(p.fullAddress() + p.name, p.province, p.city, p.district, p.cityCode, p.adCode,
                    new StreetNumber(p.street, p.streetNum));
        }
        if (distance <= SAME_AREA) {
            return new RegeocodeAddress(p.province + p.city + p.district, p.province, p.city, p.district, p.cityCode,
                    p.adCode, new StreetNumber("", ""));
        }
        return new RegeocodeAddress("", "", "", "", "", "", new StreetNumber("", ""));
    }
}
