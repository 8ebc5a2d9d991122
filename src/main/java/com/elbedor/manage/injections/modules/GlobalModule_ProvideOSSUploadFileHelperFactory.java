/*
 * Adapts GlobalModule.provideOSSUploadFileHelper to the Factory interface, taking the Context from
 * ctxProvider on each get() and refusing a null helper.
 */
package com.elbedor.manage.injections.modules;

import android.content.Context;

import com.xitaiinfo.commons.OSSFileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideOSSUploadFileHelperFactory
  implements Factory<OSSFileHelper> {
  private final GlobalModule module;
  private final Provider<Context> ctxProvider;

  public GlobalModule_ProvideOSSUploadFileHelperFactory(
      GlobalModule module, Provider<Context> ctxProvider) {
    assert module != null;
    this.module = module;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OSSFileHelper get() {
    // The module is asked for a new OSSFileHelper on every call; nothing here caches it.
    return Preconditions.checkNotNull(
        module.provideOSSUploadFileHelper(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OSSFileHelper> create(
      GlobalModule module, Provider<Context> ctxProvider) {
    return new GlobalModule_ProvideOSSUploadFileHelperFactory(module, ctxProvider);
  }

  /** Proxies {@link GlobalModule#provideOSSUploadFileHelper(Context)}. */
  public static OSSFileHelper proxyProvideOSSUploadFileHelper(
      GlobalModule instance, Context ctx) {
    // Direct call for a caller that already holds a Context; unlike get(), no null check is
    // applied.
    return instance.provideOSSUploadFileHelper(ctx);
  }
}
