// Stands in for AMap's Projection: screen pixels <-> coordinates for the camera at the time it was
// taken, by Web Mercator with 256-pixel tiles (zoom z: the world is 256 * 2^z pixels wide) and the
// camera target at the centre of the map view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = scale(camera.zoom);
        double x = worldX(camera.target.longitude) * scale + point.x - width / 2.0;
        double y = worldY(camera.target.latitude) * scale + point.y - height / 2.0;
        return toLatLng(x / scale, y / scale);
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = scale(camera.zoom);
        double x = (worldX(latLng.longitude) - worldX(camera.target.longitude)) * scale + width / 2.0;
        double y = (worldY(latLng.latitude) - worldY(camera.target.latitude)) * scale + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    static double scale(float zoom) { return 256 * Math.pow(2, zoom); }

    /** 0 at longitude -180, 1 at 180. */
    static double worldX(double lng) { return (lng + 180) / 360; }

    /** 0 at the top (north) edge of the Mercator world, 1 at the bottom. */
    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng toLatLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
