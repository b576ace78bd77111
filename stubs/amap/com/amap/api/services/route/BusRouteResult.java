// Stands in for AMap search's BusRouteResult (bus routes are never searched here).
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
    private BusRouteResult() { super(null, null); }
}
