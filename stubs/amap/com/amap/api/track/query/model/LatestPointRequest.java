// Stands in for AMap track's LatestPointRequest.
package com.amap.api.track.query.model;

public class LatestPointRequest {
    private final long serviceId, terminalId;

    public LatestPointRequest(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public long getServiceId() { return serviceId; }

    public long getTerminalId() { return terminalId; }
}
