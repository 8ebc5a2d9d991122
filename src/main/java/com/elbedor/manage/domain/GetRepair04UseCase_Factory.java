/*
 * Builds GetRepair04UseCase instances for dependency injection. get() asks each provider for a
 * Repository and an OSSFileHelper, constructs the use case, then runs the members injector on it
 * before returning it. Each call yields a new instance.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair04UseCase_Factory implements Factory<GetRepair04UseCase> {
  private final MembersInjector<GetRepair04UseCase> getRepair04UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public GetRepair04UseCase_Factory(
      MembersInjector<GetRepair04UseCase> getRepair04UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and fails only when get() calls it.
    assert getRepair04UseCaseMembersInjector != null;
    this.getRepair04UseCaseMembersInjector = getRepair04UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GetRepair04UseCase get() {
    return MembersInjectors.injectMembers(
        getRepair04UseCaseMembersInjector,
        new GetRepair04UseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory typed as its Factory
   * interface.
   */
  public static Factory<GetRepair04UseCase> create(
      MembersInjector<GetRepair04UseCase> getRepair04UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GetRepair04UseCase_Factory(
        getRepair04UseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
