/*
 * Holds location settings: a mode, an update interval in milliseconds and a flag for stopping
 * after a result. The interval and mode setters return the builder, so calls can be chained.
 */
package com.valdeto.businessclient.location;

public class LocationBuilder {

    public enum LocationMode{
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy
    }

    private boolean isOkStop = false;

    public boolean isOkStop() {
        return isOkStop;
    }

    public void setOkStop(boolean okStop) {
        isOkStop = okStop;
    }

    /**
     * 60*1000 ms is one minute, used until setInterval replaces it.
     */
    private long interval = 60*1000;

    public long getInterval() {
        return interval;
    }

    public LocationBuilder setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    private LocationMode locMode;

    public LocationMode getLocMode() {
        return locMode;
    }

    public LocationBuilder setLocMode(LocationMode locMode) {
        this.locMode = locMode;
        return this;
    }

}
