// Stands in for AMap track's Point: a reported position (0,0 and time 0 when none).
package com.amap.api.track.query.entity;

public class Point {
    private final double lat, lng;
    private final long time;

    public Point(double lat, double lng, long time) {
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }

    public double getLat() { return lat; }

    public double getLng() { return lng; }

    /** ms since the epoch */
    public long getTime() { return time; }
}
