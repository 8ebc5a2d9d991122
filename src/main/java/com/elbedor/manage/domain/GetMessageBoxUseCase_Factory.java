/*
 * Creates GetMessageBoxUseCase objects for Dagger. The constructor records a members injector and
 * a Repository provider. get() resolves a Repository, constructs the use case, and runs member
 * injection before returning it. create() builds a factory from the same pair of dependencies
 * through a static call.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessageBoxUseCase_Factory implements Factory<GetMessageBoxUseCase> {
  private final MembersInjector<GetMessageBoxUseCase> getMessageBoxUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMessageBoxUseCase_Factory(
      MembersInjector<GetMessageBoxUseCase> getMessageBoxUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks rely on assert, which is skipped unless assertions are turned on.
    assert getMessageBoxUseCaseMembersInjector != null;
    this.getMessageBoxUseCaseMembersInjector = getMessageBoxUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessageBoxUseCase get() {
    // A fresh use case comes back from each call. Whether its Repository is shared is up to the
    // provider.
    return MembersInjectors.injectMembers(
        getMessageBoxUseCaseMembersInjector, new GetMessageBoxUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMessageBoxUseCase> create(
      MembersInjector<GetMessageBoxUseCase> getMessageBoxUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMessageBoxUseCase_Factory(getMessageBoxUseCaseMembersInjector, repositoryProvider);
  }
}
