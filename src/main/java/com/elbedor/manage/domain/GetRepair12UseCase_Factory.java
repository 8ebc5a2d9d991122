/*
 * Constructs GetRepair12UseCase objects for dependency injection. Each get() pulls a Repository
 * and an OSSFileHelper from the providers, creates the use case, and runs the members injector on
 * it before returning. get() never returns the same instance twice.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair12UseCase_Factory implements Factory<GetRepair12UseCase> {
  private final MembersInjector<GetRepair12UseCase> getRepair12UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public GetRepair12UseCase_Factory(
      MembersInjector<GetRepair12UseCase> getRepair12UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider is saved and
    // fails only when get() reaches it.
    assert getRepair12UseCaseMembersInjector != null;
    this.getRepair12UseCaseMembersInjector = getRepair12UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GetRepair12UseCase get() {
    return MembersInjectors.injectMembers(
        getRepair12UseCaseMembersInjector,
        new GetRepair12UseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Static alternative to the constructor; the factory is returned as its Factory interface.
   */
  public static Factory<GetRepair12UseCase> create(
      MembersInjector<GetRepair12UseCase> getRepair12UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GetRepair12UseCase_Factory(
        getRepair12UseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
