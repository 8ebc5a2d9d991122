package com.elbedor.manage.data.repository;

import android.content.Context;

import com.elbedor.manage.data.datasource.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's factory for DataRepository, written by hand in the generated form: each get() builds
 * a new one from the context and DataSourceFactory providers.
 */
public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  public DataRepository_Factory(
      Provider<Context> contextProvider, Provider<DataSourceFactory> dataSourceFactoryProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DataRepository get() {
    return new DataRepository(contextProvider.get(), dataSourceFactoryProvider.get());
  }

  public static Factory<DataRepository> create(
      Provider<Context> contextProvider, Provider<DataSourceFactory> dataSourceFactoryProvider) {
    return new DataRepository_Factory(contextProvider, dataSourceFactoryProvider);
  }
}
