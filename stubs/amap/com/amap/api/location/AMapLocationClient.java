// Stands in for AMap's location client (no device location here). The fix comes from the Java
// system property "amap.location" = "lat,lng" (e.g. -Damap.location=22.5421,114.0552), read at
// each fix; its address fields come from the nearest place of the stand-in place list (PlaceList).
// Without the property (or with a malformed one) the fix is an error, as the real client reports
// when it has no fix: error code 13 (AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP) with error info.
// Fixes arrive on the main looper: the first right after startLocation, then one every interval
// until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {}

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private void deliver() {
        if (!started) return;
        handler.postDelayed(fix, option.getInterval());
        if (listener != null) listener.onLocationChanged(locate());
    }

    static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(LOCATION_PROPERTY, "");
        String[] parts = setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setLatitude(0);
            location.setLongitude(0);
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP;
            location.errorInfo = "定位失败，没有可用的定位信息 (" + LOCATION_PROPERTY + " is not set to \"lat,lng\")";
            return location;
        }
        location.setAccuracy(30f);
        PlaceList.Place p = PlaceList.nearest(location.getLatitude(), location.getLongitude());
        if (p != null) {
            location.address = p.fullAddress();
            location.country = "中国";
            location.province = p.province;
            location.city = p.city;
            location.district = p.district;
            location.street = p.street;
            location.streetNum = p.streetNum;
            location.cityCode = p.cityCode;
            location.adCode = p.adCode;
            location.aoiName = p.name;
        }
        return location;
    }
}
