// Stands in for AMap track's DistanceResponse (never produced by the stand-in client).
package com.amap.api.track.query.model;

public class DistanceResponse {}
