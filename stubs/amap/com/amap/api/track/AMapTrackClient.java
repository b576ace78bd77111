// Stands in for AMap's track client. Points are fed by the rider's phone, which is not here, so the
// latest point of any terminal is an empty one: the response succeeds (code 10000) with a point at
// 0,0 and time 0 ("no position reported"). Gathering start answers 2010 (started) or 2009 (already
// started). Callbacks arrive on the main looper.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.LatestPoint;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;

public class AMapTrackClient {
    public static final int START_GATHER_ALREADY_STARTED = 2009, START_GATHER_SUCCESS = 2010;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean gathering;

    public AMapTrackClient(Context context) {}

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        LatestPointResponse response = new LatestPointResponse(LatestPointResponse.SUCCESS, "success", new LatestPoint());
        handler.post(() -> listener.onLatestPointCallback(response));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        int status = gathering ? START_GATHER_ALREADY_STARTED : START_GATHER_SUCCESS;
        gathering = true;
        handler.post(() -> listener.onStartGatherCallback(status, status == START_GATHER_SUCCESS ? "定位采集开启成功" : "定位采集已经开启"));
    }
}
