// Stands in for AMap's UiSettings: the map's control and gesture switches.
package com.amap.api.maps;

public final class UiSettings {
    private boolean myLocationButton, zoomControls = true, compass, allGestures = true;

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public boolean isCompassEnabled() { return compass; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    /** When false, dragging the map view does not move the camera. */
    public boolean isAllGesturesEnabled() { return allGestures; }

    public void setAllGesturesEnabled(boolean enabled) { allGestures = enabled; }
}
