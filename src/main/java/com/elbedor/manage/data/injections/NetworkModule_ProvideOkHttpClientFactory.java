package com.elbedor.manage.data.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger's factory for NetworkModule.provideOkHttpClient, written by hand in the generated form;
 * the component's scoping wrapper keeps the one client.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    return instance.provideOkHttpClient();
  }
}
