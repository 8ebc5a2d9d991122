/*
 * Holds the fixed key string under which weather data is cached.
 */
package com.elbedor.manage.data.cache;

public final class CacheKey {
    public static final String WEATHER_CACHE_KEY = "_weather_cache_key";
}
