/*
 * Provides GetComplainDetailUseCase objects to Dagger: get() fetches a Repository from its
 * provider, constructs the use case around it and applies member injection before returning it.
 * The injector and provider are fixed once at construction, and create() offers the same
 * construction behind the Factory type.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplainDetailUseCase_Factory implements Factory<GetComplainDetailUseCase> {
  private final MembersInjector<GetComplainDetailUseCase> getComplainDetailUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplainDetailUseCase_Factory(
      MembersInjector<GetComplainDetailUseCase> getComplainDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Java evaluates these asserts only under -ea, so outside that mode a null is stored and
    // surfaces as a NullPointerException in get().
    assert getComplainDetailUseCaseMembersInjector != null;
    this.getComplainDetailUseCaseMembersInjector = getComplainDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplainDetailUseCase get() {
    // The fresh instance has no rid yet, so setRid() must be called on it before its observable is
    // built.
    return MembersInjectors.injectMembers(
        getComplainDetailUseCaseMembersInjector,
        new GetComplainDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplainDetailUseCase> create(
      MembersInjector<GetComplainDetailUseCase> getComplainDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplainDetailUseCase_Factory(getComplainDetailUseCaseMembersInjector, repositoryProvider);
  }
}
