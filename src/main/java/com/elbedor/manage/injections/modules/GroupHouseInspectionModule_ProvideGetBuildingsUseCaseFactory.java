/*
 * Lets the graph create GetBuildingsUseCase objects. get() takes the Repository from
 * repositoryProvider, passes it to GroupHouseInspectionModule, and throws NullPointerException if
 * the module returns null.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetBuildingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupHouseInspectionModule_ProvideGetBuildingsUseCaseFactory
  implements Factory<GetBuildingsUseCase> {
  private final GroupHouseInspectionModule module;
  private final Provider<Repository> repositoryProvider;

  public GroupHouseInspectionModule_ProvideGetBuildingsUseCaseFactory(
      GroupHouseInspectionModule module, Provider<Repository> repositoryProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null argument is
    // stored and fails only once get() is called.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBuildingsUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetBuildingsUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetBuildingsUseCase> create(
      GroupHouseInspectionModule module, Provider<Repository> repositoryProvider) {
    return new GroupHouseInspectionModule_ProvideGetBuildingsUseCaseFactory(
        module, repositoryProvider);
  }

  /** Proxies {@link GroupHouseInspectionModule#provideGetBuildingsUseCase(Repository)}. */
  public static GetBuildingsUseCase proxyProvideGetBuildingsUseCase(
      GroupHouseInspectionModule instance, Repository repository) {
    // Bypasses the provider and the null check for a caller that already has a Repository.
    return instance.provideGetBuildingsUseCase(repository);
  }
}
