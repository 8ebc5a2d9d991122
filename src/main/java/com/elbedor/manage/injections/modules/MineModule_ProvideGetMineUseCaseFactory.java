/*
 * Gives the graph a Factory for GetMineUseCase. get() fetches the Repository from
 * repositoryProvider, passes it to MineModule, and throws NullPointerException if the module
 * returns null.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetMineUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideGetMineUseCaseFactory
  implements Factory<GetMineUseCase> {
  private final MineModule module;
  private final Provider<Repository> repositoryProvider;

  public MineModule_ProvideGetMineUseCaseFactory(
      MineModule module, Provider<Repository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMineUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetMineUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; both fields stay fixed for the factory's life.
   */
  public static Factory<GetMineUseCase> create(
      MineModule module, Provider<Repository> repositoryProvider) {
    return new MineModule_ProvideGetMineUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link MineModule#provideGetMineUseCase(Repository)}. */
  public static GetMineUseCase proxyProvideGetMineUseCase(
      MineModule instance, Repository repository) {
    // Skips the provider and the null check; the caller supplies the Repository.
    return instance.provideGetMineUseCase(repository);
  }
}
