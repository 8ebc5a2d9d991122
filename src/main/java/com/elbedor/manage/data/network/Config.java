package com.elbedor.manage.data.network;

import com.elbedor.manage.data.BuildConfig;

/**
 * The server's addresses. The setting {@value #SERVER_SETTING} (a system property such as
 * "http://127.0.0.1:8080") replaces the scheme, host and port of the built-in addresses (the API,
 * the web pages and the image host that AlbumDisplayUtils puts before stored paths) and keeps
 * their paths; without it the built-in ones are used.
 */
public final class Config {

    public static final String SERVER_SETTING = "manage.server";

    private Config() {
    }

    /**
     * Ends in "/", as Retrofit's base URL must.
     */
    public static String getAppApiUrl() {
        return onServer(BuildConfig.API_BASE_URL) + "/";
    }

    /**
     * No trailing "/": callers append paths that start with one.
     */
    public static String getAppHtmlUrl() {
        return onServer(BuildConfig.HTML_BASE_URL);
    }

    public static String getServiceAgreement() {
        return getAppHtmlUrl() + "/agreement.html";
    }

    /**
     * The built-in address moved onto the server of the setting, path kept; used as it is without
     * the setting.
     */
    public static String onServer(String url) {
        String server = System.getProperty(SERVER_SETTING, "");
        if (server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }
}
