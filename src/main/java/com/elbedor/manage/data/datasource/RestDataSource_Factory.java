/*
 * Supplies RestDataSource instances through Dagger's Factory interface, storing a Context provider
 * and an OkHttpClient provider and combining one value from each on every get() call.
 */
package com.elbedor.manage.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestDataSource_Factory implements Factory<RestDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RestDataSource_Factory(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestDataSource get() {
    // Each call constructs a new RestDataSource; reuse of the client depends on what
    // clientProvider returns.
    return new RestDataSource(contextProvider.get(), clientProvider.get());
  }

  public static Factory<RestDataSource> create(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new RestDataSource_Factory(contextProvider, clientProvider);
  }
}
