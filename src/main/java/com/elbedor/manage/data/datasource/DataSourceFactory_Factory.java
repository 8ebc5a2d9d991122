/*
 * Supplies DataSourceFactory instances through Dagger's Factory interface. The constructor stores
 * four providers, and each get() asks every provider for one value and passes them to the
 * DataSourceFactory constructor; create only wraps the constructor.
 */
package com.elbedor.manage.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory_Factory implements Factory<DataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  private final Provider<DBDataSource> dbDataSourceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public DataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<DBDataSource> dbDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    // These asserts run only when the VM has assertions enabled; otherwise a null provider is
    // stored and the failure shows up later as a NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restDataSourceProvider != null;
    this.restDataSourceProvider = restDataSourceProvider;
    assert dbDataSourceProvider != null;
    this.dbDataSourceProvider = dbDataSourceProvider;
    assert cacheDataSourceProvider != null;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public DataSourceFactory get() {
    // Builds a new DataSourceFactory on every call; whether its arguments are shared instances
    // depends on the providers, not on this class.
    return new DataSourceFactory(
        contextProvider.get(),
        restDataSourceProvider.get(),
        dbDataSourceProvider.get(),
        cacheDataSourceProvider.get());
  }

  public static Factory<DataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<DBDataSource> dbDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new DataSourceFactory_Factory(
        contextProvider,
        restDataSourceProvider,
        dbDataSourceProvider,
        cacheDataSourceProvider);
  }
}
