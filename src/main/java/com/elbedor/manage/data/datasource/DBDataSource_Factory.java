/*
 * Builds `DBDataSource` instances for the dependency injector. `create()` always hands back the
 * one stateless factory held in `INSTANCE`, while each `get()` call constructs a fresh
 * `DBDataSource`.
 */
package com.elbedor.manage.data.datasource;

import dagger.internal.Factory;

public final class DBDataSource_Factory implements Factory<DBDataSource> {
  /**
   * Created eagerly at class load. The factory holds no fields, so one shared copy serves every
   * caller.
   */
  private static final DBDataSource_Factory INSTANCE = new DBDataSource_Factory();

  @Override
  public DBDataSource get() {
    // Builds a new object on every call, so this method alone does not give single-instance
    // behaviour.
    return new DBDataSource();
  }

  public static Factory<DBDataSource> create() {
    return INSTANCE;
  }
}
