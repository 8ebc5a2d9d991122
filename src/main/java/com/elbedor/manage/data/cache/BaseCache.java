/*
 * Stores typed entities as JSON strings in a disk cache. put serializes an entity with
 * JsonSerializer and hands it to a CacheHelper along with the current cacheTime. get returns an
 * Observable that reads the string back and deserializes it into the configured Type. The
 * CacheHelper is bound once, at construction, to reserveCacheDir when one is given and otherwise
 * to cacheDir, and subclasses supply evictAll.
 */
package com.elbedor.manage.data.cache;

import android.text.TextUtils;

import com.elbedor.manage.data.cache.serializer.JsonSerializer;
import com.elbedor.manage.data.exception.NoCacheFoundException;
import com.xitaiinfo.library.utils.Preconditions;

import java.io.File;
import java.lang.reflect.Type;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * 类描述:内部缓存实现
 */
public abstract class BaseCache<T> implements ICache<T> {

    public final static int DEFAULT_CACHE_TIME = 1200;
    private CacheHelper cacheHelper;
    private JsonSerializer serializer;
    /**
     * Cache Directory
     */
    protected File cacheDir;
    /**
     * 不为空时，缓存优先存放在此目录
     */
    protected File reserveCacheDir;

    /**
     * 存储缓存需要反序列化的Type
     */
    private Type type;

    /**
     * Read on each put, so setCacheTime affects only entries written afterwards.
     */
    protected int cacheTime = DEFAULT_CACHE_TIME;

    public BaseCache(File cacheDir, Type type) {
        this(cacheDir, null, type);
    }

    protected BaseCache(File cacheDir, File reserveCacheDir, Type type) {
        Preconditions.checkArgument(cacheDir != null, "cacheDir argument must be not null");
        Preconditions.checkArgument(type != null, "type argument must be not null");

        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.type = type;
        serializer = new JsonSerializer();

        // Entries live in reserveCacheDir when it is set, though getDir still reports cacheDir.
        if (reserveCacheDir != null) {
            this.cacheHelper = CacheHelper.get(reserveCacheDir);
        } else {
            this.cacheHelper = CacheHelper.get(cacheDir);
        }
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    @Override
    public File getDir() {
        return cacheDir;
    }

    @Override
    public void put(String key, T data) {
        Preconditions.checkArgument(!TextUtils.isEmpty(key), "key argument must be not null.");
        Preconditions.checkArgument(data != null, "entity argument must be not null.");
        Timber.v("put cache by key:[%s]", key);
        // An existing file for the key is kept as it is: put never overwrites, so new data for a
        // cached key is dropped while that file exists.
        if (!isCached(key)) {
            String json = serializer.serialize(data);
            Timber.v("serialize json:[%s]", json);
            cacheHelper.put(key, json, cacheTime);
            Timber.v("key:[%s] cached, cacheTime:[%d]", key, cacheTime);
        }
    }

    @Override
    public Observable<T> get(String key) {
        Preconditions.checkArgument(!TextUtils.isEmpty(key), "key argument must be not null.");
        Timber.v("get cache from key:[%s]", key);

        // Nothing is read until subscription, and each subscriber reads the cache again.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                String jsonCache = cacheHelper.getAsString(key);
                Timber.v("raw cache json:[%s]", jsonCache);
                // A null or empty string ends the stream with NoCacheFoundException instead of
                // emitting a value.
                if (TextUtils.isEmpty(jsonCache)) {
                    subscriber.onError(new NoCacheFoundException());
                    return;
                }
                T entity = serializer.deserialize(jsonCache, type);
                // A null result from Gson, such as for the JSON text null, is also reported as no
                // cache.
                if (entity != null) {
                    Timber.v("deserialized entity:[%s]", entity.toString());
                    subscriber.onNext(entity);
                    subscriber.onCompleted();
                } else {
                    Timber.v("deserialize failed.");
                    subscriber.onError(new NoCacheFoundException());
                }
            }
        });
    }

    @Override
    public boolean isCached(String key) {
        File file = cacheHelper.file(key);
        Timber.v("Cache file key [%s], reference exists [%b], file:[%s]", key, cacheHelper.exists(file), cacheHelper.exists(file) ? file.getAbsoluteFile() : "");
        // Checks only that the file exists, not its content or age.
        return cacheHelper.exists(file);
    }

    @Override
    public boolean isExpired(String key) {
        String data = cacheHelper.getAsString(key);
        // Expiry is inferred from cacheHelper returning a null or empty string for the key.
        boolean isExpired = TextUtils.isEmpty(data);
        Timber.v("Cache file key [%s], isExpired:[%b]", key, isExpired);
        return isExpired;
    }
}
