// Stands in for AMap track's LatestPointResponse.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;

public class LatestPointResponse {
    public static final int SUCCESS = 10000;

    private final int errorCode;
    /**
     * No getter here, unlike AMap's response, which has getErrorMsg().
     */
    private final String errorMsg;
    private final LatestPoint latestPoint;

    public LatestPointResponse(int errorCode, String errorMsg, LatestPoint latestPoint) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.latestPoint = latestPoint;
    }

    public boolean isSuccess() { return errorCode == SUCCESS; }

    public int getErrorCode() { return errorCode; }


    public LatestPoint getLatestPoint() { return latestPoint; }
}
