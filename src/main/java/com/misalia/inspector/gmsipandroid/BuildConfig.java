package com.misalia.inspector.gmsipandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misalia.inspector.gmsipandroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "inspector_prodAsi";
  public static final int VERSION_CODE = 20250120;
  public static final String VERSION_NAME = "1.3.0.29 (2025.01.20)";

  public static final String FLAVOR_department = "asi";
  public static final boolean IS_DEPARTMENT_ASI = true;
  public static final boolean IS_DEPARTMENT_IWS = false;
  public static final boolean IS_DEPARTMENT_PSC = false;
  public static final String API_BASE_CORE_URL = "https://amp-gw.service.example/";
  public static final String API_BASE_FLAG_URL = "https://amp-flag-gw.service.example/";
  public static final String API_BASE_PUSH_URL = "https://amp-push.service.example/";
  public static final String API_BASE_CHAT_URL = "https://amp-chat.service.example/";
  public static final String API_TOKEN_URL = "https://amp-id.service.example/";
  public static final String FLAVOR_environment = "inspector_prod";
  public static final boolean DISABLE_FUNCTIONALITY_FOR_DEVELOPMENT = true;
  public static final boolean DISABLE_INSPECTION_VALIDATION = false;
}
