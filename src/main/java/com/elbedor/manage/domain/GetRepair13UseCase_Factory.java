/*
 * Provides GetRepair13UseCase for dependency injection. get() obtains a Repository and an
 * OSSFileHelper from the providers, constructs a new use case with them, and passes it through the
 * members injector before returning it. Each call creates a distinct instance.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair13UseCase_Factory implements Factory<GetRepair13UseCase> {
  private final MembersInjector<GetRepair13UseCase> getRepair13UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public GetRepair13UseCase_Factory(
      MembersInjector<GetRepair13UseCase> getRepair13UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // The asserts take effect only when assertions are enabled. Otherwise a null provider is kept
    // and fails only when get() calls it.
    assert getRepair13UseCaseMembersInjector != null;
    this.getRepair13UseCaseMembersInjector = getRepair13UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GetRepair13UseCase get() {
    return MembersInjectors.injectMembers(
        getRepair13UseCaseMembersInjector,
        new GetRepair13UseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Static form of the constructor, returning the factory as a Factory.
   */
  public static Factory<GetRepair13UseCase> create(
      MembersInjector<GetRepair13UseCase> getRepair13UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GetRepair13UseCase_Factory(
        getRepair13UseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
