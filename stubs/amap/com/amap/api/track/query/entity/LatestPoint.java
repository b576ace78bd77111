// Stands in for AMap track's LatestPoint; with no report its point is 0,0 at time 0.
package com.amap.api.track.query.entity;

public class LatestPoint {
    private final Point point;

    public LatestPoint() { this(new Point(0, 0, 0)); }

    public LatestPoint(Point point) { this.point = point; }

    public Point getPoint() { return point; }
}
