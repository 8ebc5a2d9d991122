/*
 * Supplies GetMessageListUseCase instances through Dagger. It stores a members injector and a
 * Repository provider. get() builds a new use case from a provided Repository, applies member
 * injection, and returns it. create() is a static entry point that yields the same kind of
 * factory.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessageListUseCase_Factory implements Factory<GetMessageListUseCase> {
  private final MembersInjector<GetMessageListUseCase> getMessageListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMessageListUseCase_Factory(
      MembersInjector<GetMessageListUseCase> getMessageListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assert-based checks only run with assertions enabled. Otherwise nulls are stored silently.
    assert getMessageListUseCaseMembersInjector != null;
    this.getMessageListUseCaseMembersInjector = getMessageListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessageListUseCase get() {
    // Each instance gets its own type and offset state, because nothing is reused across calls.
    return MembersInjectors.injectMembers(
        getMessageListUseCaseMembersInjector, new GetMessageListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMessageListUseCase> create(
      MembersInjector<GetMessageListUseCase> getMessageListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMessageListUseCase_Factory(getMessageListUseCaseMembersInjector, repositoryProvider);
  }
}
