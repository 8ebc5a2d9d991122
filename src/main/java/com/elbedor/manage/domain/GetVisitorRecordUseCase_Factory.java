/*
 * Dagger factory for GetVisitorRecordUseCase that holds a members injector and a Repository
 * provider. Every get() makes a new use case from provider.get() and applies member injection
 * before returning it. The visitor message is still unset at that point.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetVisitorRecordUseCase_Factory implements Factory<GetVisitorRecordUseCase> {
  private final MembersInjector<GetVisitorRecordUseCase> getVisitorRecordUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetVisitorRecordUseCase_Factory(
      MembersInjector<GetVisitorRecordUseCase> getVisitorRecordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Only enforced when assertions are enabled; otherwise nulls surface as a NullPointerException
    // inside get().
    assert getVisitorRecordUseCaseMembersInjector != null;
    this.getVisitorRecordUseCaseMembersInjector = getVisitorRecordUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVisitorRecordUseCase get() {
    return MembersInjectors.injectMembers(
        getVisitorRecordUseCaseMembersInjector,
        new GetVisitorRecordUseCase(repositoryProvider.get()));
  }

  public static Factory<GetVisitorRecordUseCase> create(
      MembersInjector<GetVisitorRecordUseCase> getVisitorRecordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetVisitorRecordUseCase_Factory(
        getVisitorRecordUseCaseMembersInjector, repositoryProvider);
  }
}
