/*
 * Hands callers a `DataSource`, choosing among the injected REST, DB and cache sources. The fixed
 * accessors return the REST or DB source as given. `createDataSource` picks per key: the
 * cache-backed source when the supplied cache holds a fresh entry, otherwise the REST source. The
 * chosen source is handed that cache first. The REST and cache sources are single shared objects,
 * so each selection replaces the cache they were given before.
 */
package com.elbedor.manage.data.datasource;

import android.content.Context;

import com.elbedor.manage.data.cache.ICache;
import com.xitaiinfo.library.injections.ForApplication;
import com.xitaiinfo.library.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * @description 数据源工厂， 非常重要哦!
 */
@Singleton
public class DataSourceFactory {

    /**
     * Stored from the constructor. Only it is null-checked, so it is always non-null once the
     * object is built.
     */
    private final Context mContext;

    /**
     * Shared with every caller of `createRestDataSource` and of `createDataSource` in the
     * non-cached branch. `setCache` on it therefore changes state seen by all holders.
     */
    private RestDataSource restDataSource;

    private DBDataSource dbDataSource;

    /**
     * Returned only by `createDataSource`, after its cache has been set for that call.
     */
    private CacheDataSource cacheDataSource;

    @Inject
    public DataSourceFactory(@ForApplication Context context, RestDataSource restDataSource, DBDataSource dbDataSource, CacheDataSource cacheDataSource) {
        // Only the context is checked. A `null` REST, DB or cache source is stored as is and would
        // surface later when the corresponding method hands it out.
        if(context==null){
        throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
    }
        mContext=context;
        this.restDataSource=restDataSource;
        this.dbDataSource=dbDataSource;
        this.cacheDataSource=cacheDataSource;
    }

    /**
     * Returns the same injected instance on every call, with no cache attached here. Whatever
     * cache an earlier `createDataSource` call set on it stays in place.
     */
    public DataSource createRestDataSource(){
        return this.restDataSource;
    }

    /**
     * Returns the same shared `DBDataSource` each time.
     */
    public DataSource createDBDataSource(){
        return this.dbDataSource;
    }

    /**
     * Result depends on the cache state at call time, so two calls with the same key can return
     * different sources once the entry expires.
     */
    public DataSource createDataSource(String key,ICache<?> cache){
        final DataSource dataSource;

        // Both arguments are checked before any cache lookup, so a `null` key or cache fails here
        // rather than inside `isCached` or `isExpired`.
        Preconditions.checkNotNull(key,"key parameter cannot be null");
        Preconditions.checkNotNull(cache,"cache parameter cannot be null");

        // use the cache only while it holds a fresh entry for the key
        if(cache.isCached(key)&&!cache.isExpired(key)){
            // Example: a key that is cached with an entry not yet expired lands here. The cache is
            // set before the source is returned, so the caller never gets it wired to a previous
            // call's cache.
            cacheDataSource.setCache(cache);
            dataSource=cacheDataSource;
            // Logged at verbose level, which records each cache hit.
            Timber.v("CacheDataSource has been created...");
        }else{
            // Reached when the key is not cached at all, in which case `isExpired` is never
            // called, or when the entry is cached but expired. Passing the cache to the REST
            // source gives it the same cache object the caller supplied.
            restDataSource.setCache(cache);
            dataSource= restDataSource;
            Timber.v("RestDataSource has been created...");
        }
        // Never `null` when the constructor received non-`null` sources, since each branch assigns
        // one of the injected instances.
        return dataSource;
    }


}
