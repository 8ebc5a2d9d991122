package com.elbedor.manage.data.datasource;

import com.elbedor.manage.data.cache.ICache;

/**
 * The data source DataSourceFactory.createDataSource hands out while the given cache holds a
 * fresh entry. It answers like DBDataSource and keeps the cache it was last given.
 */
public class CacheDataSource extends DBDataSource {

    private ICache cache;

    public void setCache(ICache cache) {
        this.cache = cache;
    }
}
