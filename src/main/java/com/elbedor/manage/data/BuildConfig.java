package com.elbedor.manage.data;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elbedor.manage.data";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "1.1.2";
    public static final String API_BASE_URL = "http://api.property.example/mapp/mapp";
    public static final String APP_SHARE_URL = "";
    public static final String HTML_BASE_URL = "http://api.property.example/html";
}
