/*
 * Dagger factory for GetVisitorRecordListUseCase. create keeps a members injector and a Repository
 * provider. Each get() builds a fresh use case, whose offset starts at 1, from the provider's
 * Repository, then runs injection on it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetVisitorRecordListUseCase_Factory
    implements Factory<GetVisitorRecordListUseCase> {
  private final MembersInjector<GetVisitorRecordListUseCase> getVisitorRecordListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetVisitorRecordListUseCase_Factory(
      MembersInjector<GetVisitorRecordListUseCase> getVisitorRecordListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks only run with assertions enabled; without them a null is stored and fails at
    // the first get().
    assert getVisitorRecordListUseCaseMembersInjector != null;
    this.getVisitorRecordListUseCaseMembersInjector = getVisitorRecordListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVisitorRecordListUseCase get() {
    // The Repository is requested anew on each call, and injectMembers hands back the same object
    // it injected.
    return MembersInjectors.injectMembers(
        getVisitorRecordListUseCaseMembersInjector,
        new GetVisitorRecordListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetVisitorRecordListUseCase> create(
      MembersInjector<GetVisitorRecordListUseCase> getVisitorRecordListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetVisitorRecordListUseCase_Factory(
        getVisitorRecordListUseCaseMembersInjector, repositoryProvider);
  }
}
