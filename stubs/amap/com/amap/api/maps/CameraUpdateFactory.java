// Stands in for AMap's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> new CameraPosition(target, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(target, zoom));
    }

    /**
     * The largest zoom (within the map's zoom range) at which the bounds fit inside the map view
     * less the padding (pixels), with the bounds centred in the padded rectangle.
     */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate(map -> {
            int width = map.viewWidth(), height = map.viewHeight();
            double x1 = Projection.worldX(bounds.southwest.longitude), x2 = Projection.worldX(bounds.northeast.longitude);
            double y1 = Projection.worldY(bounds.northeast.latitude), y2 = Projection.worldY(bounds.southwest.latitude);
            double fitWidth = Math.max(1, width - left - right), fitHeight = Math.max(1, height - top - bottom);
            double fit = Math.min(fitWidth / Math.max(x2 - x1, 1e-12), fitHeight / Math.max(y2 - y1, 1e-12));
            float zoom = (float) (Math.log(fit / 256) / Math.log(2));
            zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
            double scale = Projection.scale(zoom);
            double cx = (x1 + x2) / 2 * scale + width / 2.0 - (left + fitWidth / 2);
            double cy = (y1 + y2) / 2 * scale + height / 2.0 - (top + fitHeight / 2);
            return new CameraPosition(Projection.toLatLng(cx / scale, cy / scale), zoom);
        });
    }
}
