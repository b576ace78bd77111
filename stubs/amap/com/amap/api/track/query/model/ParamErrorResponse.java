// Stands in for AMap track's ParamErrorResponse (never produced by the stand-in client).
package com.amap.api.track.query.model;

public class ParamErrorResponse {}
