// Stands in for AMap track's AddTerminalResponse (never produced by the stand-in client).
package com.amap.api.track.query.model;

public class AddTerminalResponse {}
