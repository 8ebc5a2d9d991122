package com.elbedor.manage.data.cache;

import java.io.File;

import rx.Observable;

/**
 * 类描述:内部缓存定义
 */
public interface ICache<T> {

    File getDir();

    /**
     * 缓存T实体
     *
     * @param key
     * @param data  T
     */
    void put(String key, T data);

    /**
     * 根据key读取缓存的T实体。
     */
    Observable<T> get(String key);

    /**
     * 根据给定的key，确定是否有一个可用的缓存 T.
     *
     * @param key The key by which we identify
     * @return Whether is cached or not.
     */
    boolean isCached(String key);

    /**
     * Checks if the cache it's expired.
     *
     * @param key The key to identify the cache to clear.
     * @return Whether it's expired or not.
     */
    boolean isExpired(String key);

    /**
     * Clears all the cache entries.
     */
    void evictAll();
}
