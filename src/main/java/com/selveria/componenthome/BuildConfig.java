package com.selveria.componenthome;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selveria.componenthome";

  public static final String BUILD_TYPE = "release";
}
