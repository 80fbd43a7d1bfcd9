package com.example.tuattran.keepsecretandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.secretphotovault.keepsecret";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "5.0";
  public static final String API = "/api/";
  public static final String BASE_URL = "https://service.example";
}
