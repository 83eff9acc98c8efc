package com.obvobex.tv;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lakku.tv";

  public static final String BUILD_TYPE = "release";

  public static final String OPERATOR_ID = "OPERATOR_ID_PLACEHOLDER";

  public static final String ENCRYPT_KEY = "ENCRYPT_KEY_PLACEHOLDER";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "6.0.0.1";

  public static final String OTT_URL = "https://ott.example/";

  public static final String VERSION = "22.7.1.22";
}
