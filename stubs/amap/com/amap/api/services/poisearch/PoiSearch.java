// Stands in for AMap's place search: searches the stand-in place list (PlaceList). A place matches a
// term (keyword or category) when its name, address or type contains the term or the term
// contains its name; an empty term matches all. A bound search keeps places within the radius, and
// sorts them nearest first when the query asks for distance sort. City limits match the city name,
// city code or adcode. Page numbers start at 1 (0 reads as the first page).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public static class Query {
        private final String keyword, category, city;
        private String extensions = "base";
        private boolean distanceSort = true, cityLimit;
        private int pageSize = 20, pageNum = 1;

        public Query(String keyword, String category) { this(keyword, category, ""); }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.category = category == null ? "" : category.trim();
            this.city = city == null ? "" : city.trim();
        }



        public String getCity() { return city; }

        public String getExtensions() { return extensions; }

        public void setExtensions(String extensions) { this.extensions = extensions; }

        public boolean isDistanceSort() { return distanceSort; }

        public boolean getDistanceSort() { return distanceSort; }

        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }

        public boolean getCityLimit() { return cityLimit; }

        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** radius in metres */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }


        public int getRange() { return radius; }
    }

    private final Query query;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public PoiResult searchPOI() throws AMapException {
        if (query == null || query.keyword.isEmpty() && query.category.isEmpty() && bound == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.all()) {
            if (!matches(p, query.keyword) || !matches(p, query.category)) continue;
            if (query.cityLimit && !query.city.isEmpty()
                    && !query.city.equals(p.city) && !query.city.equals(p.cityCode) && !query.city.equals(p.adCode)) continue;
            int distance = -1;
            if (bound != null) {
                distance = Math.round(p.distanceTo(bound.center.getLatitude(), bound.center.getLongitude()));
                if (distance > bound.radius) continue;
            }
            found.add(p.toPoiItem(distance));
        }
        if (bound != null && query.distanceSort) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int size = query.pageSize > 0 ? query.pageSize : 20;
        int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * size);
        return new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
    }

    private static boolean matches(PlaceList.Place p, String term) {
        return term.isEmpty() || p.name.contains(term) || p.address.contains(term) || p.type.contains(term) || term.contains(p.name);
    }
}
