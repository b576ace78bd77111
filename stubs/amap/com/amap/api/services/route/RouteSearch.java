// Stands in for AMap's route search (no route server here). A walk or ride route is one path
// straight from start to end: its distance is the great-circle distance, its duration that distance
// at WALK_SPEED or RIDE_SPEED, and a walk path has one step whose polyline is the two points.
// Results arrive on the main looper with code 1000 (AMapException.CODE_AMAP_SUCCESS), or a null
// result with 1901 (invalid parameter) when a point is missing.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.Arrays;
import java.util.Collections;

public class RouteSearch {
    /** metres a second: 4 km/h walking, 15 km/h riding */
    static final float WALK_SPEED = 4000f / 3600, RIDE_SPEED = 15000f / 3600;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }

    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) { this.fromAndTo = fromAndTo; }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) { this.fromAndTo = fromAndTo; }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        FromAndTo fromTo = query == null ? null : query.getFromAndTo();
        WalkRouteResult result = null;
        if (valid(fromTo)) {
            float distance = distance(fromTo);
            WalkStep step = new WalkStep(Arrays.asList(fromTo.from, fromTo.to));
            WalkPath path = new WalkPath(distance, Math.round(distance / WALK_SPEED), Collections.singletonList(step));
            result = new WalkRouteResult(fromTo.from, fromTo.to, Collections.singletonList(path));
        }
        WalkRouteResult r = result;
        handler.post(() -> { if (listener != null) listener.onWalkRouteSearched(r, code(r)); });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        FromAndTo fromTo = query == null ? null : query.getFromAndTo();
        RideRouteResult result = null;
        if (valid(fromTo)) {
            float distance = distance(fromTo);
            RidePath path = new RidePath(distance, Math.round(distance / RIDE_SPEED));
            result = new RideRouteResult(fromTo.from, fromTo.to, Collections.singletonList(path));
        }
        RideRouteResult r = result;
        handler.post(() -> { if (listener != null) listener.onRideRouteSearched(r, code(r)); });
    }

    private static boolean valid(FromAndTo fromTo) { return fromTo != null && fromTo.from != null && fromTo.to != null; }

    private static float distance(FromAndTo f) {
        return PlaceList.distance(f.from.getLatitude(), f.from.getLongitude(), f.to.getLatitude(), f.to.getLongitude());
    }

    private static int code(Object result) {
        return result != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
    }
}
