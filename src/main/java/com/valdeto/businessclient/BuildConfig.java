package com.valdeto.businessclient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final Long tracker_service_id = 0L;
  public static final String APPLICATION_ID = "com.valdeto.businessclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "business_pro";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.2.9";
  public static final String API_URL = "https://pro.backend.example/";
}
