/*
 * Wraps GlobalModule.provideCacheDataSource in a Factory so the graph can request a
 * CacheDataSource on demand. get() calls the module every time and rejects a null result, while
 * the static proxy calls the same method without that check.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.datasource.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideCacheDataSourceFactory
  implements Factory<CacheDataSource> {
  private final GlobalModule module;

  public GlobalModule_ProvideCacheDataSourceFactory(GlobalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CacheDataSource get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCacheDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheDataSource> create(GlobalModule module) {
    return new GlobalModule_ProvideCacheDataSourceFactory(module);
  }

  /** Proxies {@link GlobalModule#provideCacheDataSource()}. */
  public static CacheDataSource proxyProvideCacheDataSource(GlobalModule instance) {
    return instance.provideCacheDataSource();
  }
}
