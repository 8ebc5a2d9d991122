/*
 * Turns GlobalModule.provideDataRepository into a Factory for Repository. get() first asks
 * dataRepositoryProvider for a DataRepository, hands it to the module, and rejects a null return.
 * No instance is kept here, so every get() repeats both steps. Any single-instance behaviour for
 * the @Singleton binding depends on whatever wraps this factory.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.repository.DataRepository;
import com.elbedor.manage.data.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideDataRepositoryFactory
  implements Factory<Repository> {
  private final GlobalModule module;
  private final Provider<DataRepository> dataRepositoryProvider;

  public GlobalModule_ProvideDataRepositoryFactory(
      GlobalModule module, Provider<DataRepository> dataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Repository get() {
    return Preconditions.checkNotNull(
        module.provideDataRepository(dataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Repository> create(
      GlobalModule module, Provider<DataRepository> dataRepositoryProvider) {
    return new GlobalModule_ProvideDataRepositoryFactory(module, dataRepositoryProvider);
  }

  /** Proxies {@link GlobalModule#provideDataRepository(DataRepository)}. */
  public static Repository proxyProvideDataRepository(
      GlobalModule instance, DataRepository dataRepository) {
    // Skips the provider and the null check; the caller supplies the DataRepository directly.
    return instance.provideDataRepository(dataRepository);
  }
}
