/*
 * Creates GetRepair10UseCase for dependency injection. Each get() draws a Repository and an
 * OSSFileHelper from the providers, constructs a new use case with them, and runs the members
 * injector on it before handing it back. Calling get() twice returns two separate objects.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair10UseCase_Factory implements Factory<GetRepair10UseCase> {
  private final MembersInjector<GetRepair10UseCase> getRepair10UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public GetRepair10UseCase_Factory(
      MembersInjector<GetRepair10UseCase> getRepair10UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // The asserts are skipped unless assertions are enabled. In that case a null provider is
    // stored anyway and breaks only when get() invokes it.
    assert getRepair10UseCaseMembersInjector != null;
    this.getRepair10UseCaseMembersInjector = getRepair10UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GetRepair10UseCase get() {
    return MembersInjectors.injectMembers(
        getRepair10UseCaseMembersInjector,
        new GetRepair10UseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returning the factory through the Factory interface.
   */
  public static Factory<GetRepair10UseCase> create(
      MembersInjector<GetRepair10UseCase> getRepair10UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GetRepair10UseCase_Factory(
        getRepair10UseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
