// Stands in for AMap track's QueryTrackResponse (never produced by the stand-in client).
package com.amap.api.track.query.model;

public class QueryTrackResponse {}
