package com.jallaza.zallezo.subscription.bizmine;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.jallaza.zallezo.subscription.bizmine";

  public static final String BUILD_TYPE = "release";

  public static final boolean ENV_SWITCH = false;
}
