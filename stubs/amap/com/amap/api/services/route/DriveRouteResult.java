// Stands in for AMap search's DriveRouteResult (drive routes are never searched here).
package com.amap.api.services.route;

public class DriveRouteResult extends RouteResult {
    private DriveRouteResult() { super(null, null); }
}
