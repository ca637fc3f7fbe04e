package com.caldavio.watermelonbattery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.caldavio.watermelonbattery";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "watermelonbattery";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.00";

  public static final String AD_APP_ID_GDT = "YOUR_GDT_APP_ID";

  public static final String AD_APP_ID_KS = "YOUR_KS_APP_ID";

  public static final String AD_APP_ID_CSJ = "YOUR_CSJ_APP_ID";

  public static final String KEY_UMENG = "YOUR_UMENG_APP_KEY";

  public static final String XYSL_ID = "3001";

  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public static final String XYSL_APP_VERSION = "1.00";

  public static final int XYSL_APP_VERSION_CODE = 1;
}
