/*
 * Adapts GlobalModule.provideDBDataSource to the Factory interface: get() asks the module for a
 * new DBDataSource on each call and refuses null. The static proxy skips that null check.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.datasource.DBDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideDBDataSourceFactory
  implements Factory<DBDataSource> {
  private final GlobalModule module;

  public GlobalModule_ProvideDBDataSourceFactory(GlobalModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module surfaces later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DBDataSource get() {
    return Preconditions.checkNotNull(
        module.provideDBDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBDataSource> create(GlobalModule module) {
    return new GlobalModule_ProvideDBDataSourceFactory(module);
  }

  /** Proxies {@link GlobalModule#provideDBDataSource()}. */
  public static DBDataSource proxyProvideDBDataSource(GlobalModule instance) {
    return instance.provideDBDataSource();
  }
}
