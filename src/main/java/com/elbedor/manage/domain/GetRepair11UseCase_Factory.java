/*
 * Produces GetRepair11UseCase instances for injection. get() takes a Repository and an
 * OSSFileHelper from their providers, builds the use case with them, and applies the members
 * injector before returning it. A fresh instance is made on every call.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair11UseCase_Factory implements Factory<GetRepair11UseCase> {
  private final MembersInjector<GetRepair11UseCase> getRepair11UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public GetRepair11UseCase_Factory(
      MembersInjector<GetRepair11UseCase> getRepair11UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // These checks apply only under enabled assertions. Otherwise a null provider is accepted and
    // fails only when get() uses it.
    assert getRepair11UseCaseMembersInjector != null;
    this.getRepair11UseCaseMembersInjector = getRepair11UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GetRepair11UseCase get() {
    return MembersInjectors.injectMembers(
        getRepair11UseCaseMembersInjector,
        new GetRepair11UseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Equivalent to the constructor; it hands back the factory as a Factory.
   */
  public static Factory<GetRepair11UseCase> create(
      MembersInjector<GetRepair11UseCase> getRepair11UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GetRepair11UseCase_Factory(
        getRepair11UseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
