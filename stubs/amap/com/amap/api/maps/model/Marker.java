// Stands in for AMap's Marker: a point on the map with an icon, title, snippet and an info window.
package com.amap.api.maps.model;

import android.graphics.Point;

public final class Marker {
    /** What a marker needs from the map that holds it (implemented by AMap). */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);

        void removeMarker(Marker marker);

        LatLng fromScreenLocation(Point point);
    }

    private final Host host;
    private LatLng position;
    private Point pixels;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean visible;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        visible = options.visible;
    }

    /** A marker pinned by setPositionByPixels reports the point under that pixel. */
    public LatLng getPosition() { return pixels != null ? host.fromScreenLocation(pixels) : position; }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
    }

    public void setPositionByPixels(int x, int y) { pixels = new Point(x, y); }

    /** The pinned screen pixel, or null when the marker follows its position. */
    public Point getPositionPixels() { return pixels; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }


    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    /** Builds the window through the map's InfoWindowAdapter; it replaces any other shown window. */
    public void showInfoWindow() {
        if (!visible) return;
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() { host.hideInfoWindow(this); }

    public boolean isInfoWindowShown() { return host.isInfoWindowShown(this); }

    public void remove() {
        hideInfoWindow();
        host.removeMarker(this);
    }

    public void destroy() { remove(); }
}
