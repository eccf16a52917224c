package com.selveria.dcfx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sampletrade.eight";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1000013;
  public static final String VERSION_NAME = "2.6.3";
  public static final Boolean DEBUG_BOXED = Boolean.FALSE;
  public static final Boolean DEBUG_COPY = DEBUG_BOXED;
}
