// Not an AMap class: the place list the AMap stand-ins (location, search, geocode) answer from.
// It is the resource /places.tsv (stubs/amap/places.tsv), one place a line, tab-separated:
// lat, lng, name, address, province, city, district, street, streetNum, cityCode, adCode, type.
// Lines starting with # are comments.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceList {
    public static final class Place {
        public final String id, name, address, province, city, district, street, streetNum, cityCode, adCode, type;
        public final double lat, lng;

        /**
         * Needs at least 12 tab fields; fewer throw, extras are ignored, and the id counts every
         * file line, comment lines too.
         */
        Place(int line, String[] f) {
            id = "P" + line;
            lat = Double.parseDouble(f[0]);
            lng = Double.parseDouble(f[1]);
            name = f[2];
            address = f[3];
            province = f[4];
            city = f[5];
            district = f[6];
            street = f[7];
            streetNum = f[8];
            cityCode = f[9];
            adCode = f[10];
            type = f[11];
        }

        public String fullAddress() { return province + city + district + address; }

        public float distanceTo(double lat, double lng) { return distance(this.lat, this.lng, lat, lng); }

        public PoiItem toPoiItem(int distance) { return new PoiItem(this, distance); }
    }

    private static List<Place> places;

    /**
     * Reads the resource once and caches it; a missing file throws IllegalStateException.
     */
    public static synchronized List<Place> all() {
        if (places != null) return places;
        List<Place> list = new ArrayList<>();
        try (InputStream in = PlaceList.class.getResourceAsStream("/places.tsv")) {
            if (in == null) throw new IllegalStateException("places.tsv is not on the class path");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            for (int n = 1; (line = reader.readLine()) != null; n++) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) list.add(new Place(n, line.split("\t", -1)));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return places = Collections.unmodifiableList(list);
    }

    /**
     * Null when the list is empty; on a tie the earlier place wins.
     */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : all()) if (best == null || p.distanceTo(lat, lng) < best.distanceTo(lat, lng)) best = p;
        return best;
    }

    /** Great-circle (haversine) distance in metres. */
    public static float distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
