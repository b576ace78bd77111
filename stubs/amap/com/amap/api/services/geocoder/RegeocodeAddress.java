// Stands in for AMap search's RegeocodeAddress: the address found for a point. Absent parts are "".
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    /**
     * AMap's RegeocodeAddress has public setters for these; this stub has none.
     */
    private final String formatAddress, province, city, district, cityCode, adCode;
    private final StreetNumber streetNumber;

    RegeocodeAddress(String formatAddress, String province, String city, String district, String cityCode,
                     String adCode, StreetNumber streetNumber) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.streetNumber = streetNumber;
    }

    public String getFormatAddress() { return formatAddress; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public StreetNumber getStreetNumber() { return streetNumber; }

    @Override public String toString() { return formatAddress; }
}
