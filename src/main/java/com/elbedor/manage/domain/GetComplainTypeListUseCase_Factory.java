/*
 * Creates GetComplainTypeListUseCase objects for Dagger, wiring a Repository from the provider
 * into the constructor and then applying member injection. The two collaborators are stored once
 * and reused for each get(); create() returns a new factory holding them.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplainTypeListUseCase_Factory implements Factory<GetComplainTypeListUseCase> {
  private final MembersInjector<GetComplainTypeListUseCase> getComplainTypeListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplainTypeListUseCase_Factory(
      MembersInjector<GetComplainTypeListUseCase> getComplainTypeListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks are plain asserts, active only when assertions are enabled; if they are
    // disabled, a null collaborator is kept and fails when get() calls through it.
    assert getComplainTypeListUseCaseMembersInjector != null;
    this.getComplainTypeListUseCaseMembersInjector = getComplainTypeListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplainTypeListUseCase get() {
    // This use case has no setters, so the returned object needs nothing more from the caller
    // before its observable is built.
    return MembersInjectors.injectMembers(
        getComplainTypeListUseCaseMembersInjector,
        new GetComplainTypeListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplainTypeListUseCase> create(
      MembersInjector<GetComplainTypeListUseCase> getComplainTypeListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplainTypeListUseCase_Factory(getComplainTypeListUseCaseMembersInjector, repositoryProvider);
  }
}
