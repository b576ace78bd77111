// Stands in for AMap's AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;


    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    /** ms between fixes of a continuous client (at least 1000) */
    public long getInterval() { return interval; }

    public AMapLocationClientOption setInterval(long interval) { this.interval = Math.max(1000, interval); return this; }
}
