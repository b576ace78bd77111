// Stands in for AMap search's Path: the base of route paths.
package com.amap.api.services.route;

public class Path {
    private final float distance;
    private final long duration;

    Path(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** metres */
    public float getDistance() { return distance; }

    /** seconds */
}
