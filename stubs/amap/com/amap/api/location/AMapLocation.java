// Stands in for AMap's AMapLocation: a fix with its address, or an error code (0 = success).
// Absent text fields are "".
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No fix: no GPS, Wi-Fi or cell data (here: no amap.location setting). */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String address = "", country = "", province = "", city = "", district = "", street = "", streetNum = "",
            cityCode = "", adCode = "", aoiName = "";

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getAddress() { return address; }

    public String getCountry() { return country; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getStreetNum() { return streetNum; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public String getAoiName() { return aoiName; }

    @Override public String toString() {
        return errorCode == LOCATION_SUCCESS ? getLatitude() + "," + getLongitude() + " " + address : "error " + errorCode + ": " + errorInfo;
    }
}
