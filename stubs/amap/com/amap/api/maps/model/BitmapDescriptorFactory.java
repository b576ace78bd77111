// Stands in for AMap's BitmapDescriptorFactory.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }

    /**
     * Id 0 here; the SDK's default marker is a bitmap of its standard pin.
     */
    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(0); }
}
