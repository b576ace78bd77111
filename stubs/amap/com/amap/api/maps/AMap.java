// Stands in for AMap's map object. It keeps markers, polylines, the camera, the info-window adapter
// and listeners in memory. Every camera move calls onCameraChange at once and onCameraChangeFinish
// later on the main looper, once the map view has a size (the pixel maths needs it); a drag calls
// onCameraChange while moving and onCameraChangeFinish when the finger lifts.
package com.amap.api.maps;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface InfoWindowAdapter {
        /** The whole window; when null, getInfoContents is shown instead. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    // The real SDK's starting camera.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private float minZoom = 3f, maxZoom = 20f;
    private int mapType = MAP_TYPE_NORMAL;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapTouchListener touchListener;
    private Marker infoMarker;
    private View infoWindow;
    private boolean finishPending, finishPosted;
    private float lastX, lastY;

    private final Marker.Host host = new Marker.Host() {
        @Override public void showInfoWindow(Marker marker) { AMap.this.showInfoWindow(marker); }

        @Override public void hideInfoWindow(Marker marker) {
            if (marker != infoMarker) return;
            view.removeView(infoWindow);
            infoMarker = null;
            infoWindow = null;
        }

        @Override public boolean isInfoWindowShown(Marker marker) { return marker == infoMarker; }

        @Override public void removeMarker(Marker marker) { markers.remove(marker); }

        @Override public LatLng fromScreenLocation(Point point) { return getProjection().fromScreenLocation(point); }
    };

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int mapType) { this.mapType = mapType; }

    public float getMaxZoomLevel() { return maxZoom; }

    public void setMaxZoomLevel(float zoom) { maxZoom = zoom; }

    public float getMinZoomLevel() { return minZoom; }

    public void setMinZoomLevel(float zoom) { minZoom = zoom; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }

    public void moveCamera(CameraUpdate update) { setCamera(update.move.apply(this), true); }

    /** No animation here: the camera lands at once. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    /**
     * Markers, like polylines, only live in these lists; unlike the SDK, which draws them on the
     * map, the map view here shows none of them.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    /** All markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) { cameraListeners.add(listener); }

    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    int viewWidth() { return view.getWidth(); }

    int viewHeight() { return view.getHeight(); }

    void onViewSized() {
        placeInfoWindow();
        postFinish();
    }

    void destroy() { handler.removeCallbacksAndMessages(null); }

    /**
     * Only a drag pans the camera here, by the finger's movement since the last event; unlike the
     * SDK, pinch, double-tap and rotate gestures neither zoom nor turn the map.
     */
    boolean onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        if (!uiSettings.isAllGesturesEnabled()) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                Point centre = new Point(Math.round(view.getWidth() / 2f - (event.getX() - lastX)),
                        Math.round(view.getHeight() / 2f - (event.getY() - lastY)));
                setCamera(new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom), false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishPending = true;
                postFinish();
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void setCamera(CameraPosition position, boolean finish) {
        camera = new CameraPosition(position.target, Math.max(minZoom, Math.min(maxZoom, position.zoom)));
        placeInfoWindow();
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) l.onCameraChange(camera);
        if (finish) {
            finishPending = true;
            postFinish();
        }
    }

    private void postFinish() {
        if (!finishPending || finishPosted || view.getWidth() == 0) return;
        finishPosted = true;
        handler.post(() -> {
            finishPosted = false;
            finishPending = false;
            for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) l.onCameraChangeFinish(camera);
        });
    }

    private void showInfoWindow(Marker marker) {
        if (infoMarker != null) host.hideInfoWindow(infoMarker);
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            if (marker.getTitle() == null) return;
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setBackgroundColor(Color.WHITE);
            window = text;
        }
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        infoMarker = marker;
        infoWindow = window;
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeInfoWindow();
    }

    /** The shown window sits just above its marker. */
    private void placeInfoWindow() {
        if (infoWindow == null) return;
        Point at = infoMarker.getPositionPixels();
        LatLng position = infoMarker.getPosition();
        if (at == null) at = position == null ? new Point(view.getWidth() / 2, view.getHeight() / 2) : getProjection().toScreenLocation(position);
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        infoWindow.setTranslationX(at.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(at.y - infoWindow.getMeasuredHeight());
    }
}
