package com.vellalor.legwork_new;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellalor.legwork_new";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "legwork_pt";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "4.0.1";
  public static final String COMPANY = "示例公司";
  public static final String BASE_APP_ID = "YOUR_APP_ID";
  public static final String BASE_URL = "http://app.example/";
  public static final String DISTRIBUTOR_ID = "1";
  public static final String BASE_SYNC_URL = "wss://ws.example";
  public static final boolean LOG_DEBUG = false;
  public static final boolean ISTEST = false;
  public static final String BUCKET = "example-bucket";
  public static final String ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com";
}
