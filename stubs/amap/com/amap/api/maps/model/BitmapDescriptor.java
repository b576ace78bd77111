// Stands in for AMap's BitmapDescriptor: a marker icon, kept as its drawable resource id.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }

    /** 0 for the default marker icon. */
}
