/*
 * Supplies GetRepair05UseCase objects to the injection graph. On each get() it pulls a Repository
 * and an OSSFileHelper from their providers, passes them to the constructor, and applies the
 * members injector to the new object before returning it. No instance is reused between calls.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepair05UseCase_Factory implements Factory<GetRepair05UseCase> {
  private final MembersInjector<GetRepair05UseCase> getRepair05UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossProvider;

  public GetRepair05UseCase_Factory(
      MembersInjector<GetRepair05UseCase> getRepair05UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // The null checks run only with assertions enabled. Without them, a null provider is kept and
    // fails only when get() calls it.
    assert getRepair05UseCaseMembersInjector != null;
    this.getRepair05UseCaseMembersInjector = getRepair05UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GetRepair05UseCase get() {
    return MembersInjectors.injectMembers(
        getRepair05UseCaseMembersInjector,
        new GetRepair05UseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Same as calling the constructor; the factory is returned as its Factory interface.
   */
  public static Factory<GetRepair05UseCase> create(
      MembersInjector<GetRepair05UseCase> getRepair05UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GetRepair05UseCase_Factory(
        getRepair05UseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
