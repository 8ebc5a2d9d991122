/*
 * Builds RestDataSource instances by taking a Context and an OkHttpClient from two providers and
 * passing them to GlobalModule.provideRestDataSource. The providers are fixed at construction and
 * queried again on every get().
 */
package com.elbedor.manage.injections.modules;

import android.content.Context;

import com.elbedor.manage.data.datasource.RestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlobalModule_ProvideRestDataSourceFactory
  implements Factory<RestDataSource> {
  private final GlobalModule module;
  private final Provider<Context> ctxProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public GlobalModule_ProvideRestDataSourceFactory(
      GlobalModule module,
      Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestDataSource get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // OkHttpClient provider, and if the first throws, the second is never called. A null from the
    // module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRestDataSource(ctxProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestDataSource> create(
      GlobalModule module,
      Provider<Context> ctxProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GlobalModule_ProvideRestDataSourceFactory(
        module, ctxProvider, okHttpClientProvider);
  }

  /** Proxies {@link GlobalModule#provideRestDataSource(Context, OkHttpClient)}. */
  public static RestDataSource proxyProvideRestDataSource(
      GlobalModule instance, Context ctx, OkHttpClient okHttpClient) {
    // Takes both dependencies as plain arguments and returns the module's result unchecked.
    return instance.provideRestDataSource(ctx, okHttpClient);
  }
}
