// Stands in for AMap search's PoiItem: one place found by a search.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName = "", cityName = "", adName = "", cityCode = "", adCode = "", typeDes = "";
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    PoiItem(PlaceList.Place p, int distance) {
        this(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address);
        provinceName = p.province;
        cityName = p.city;
        adName = p.district;
        cityCode = p.cityCode;
        adCode = p.adCode;
        typeDes = p.type;
        this.distance = distance;
    }


    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getTitle() { return title; }

    /** The address. */
    public String getSnippet() { return snippet; }

    public String getProvinceName() { return provinceName; }

    public String getCityName() { return cityName; }

    /** The district. */
    public String getAdName() { return adName; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }


    /** Metres from the centre of a bound search, -1 for other searches. */
    public int getDistance() { return distance; }

    @Override public String toString() { return title; }
}
