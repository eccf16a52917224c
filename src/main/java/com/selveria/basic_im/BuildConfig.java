package com.selveria.basic_im;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selveria.basic_im";

  public static final String BUILD_TYPE = "release";
}
