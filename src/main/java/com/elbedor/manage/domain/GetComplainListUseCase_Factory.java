/*
 * Makes GetComplainListUseCase objects for Dagger by passing a Repository from the provider into
 * the constructor and then injecting members into the new object. create() is a static shorthand
 * for the constructor, and both store the two collaborators for reuse by every get().
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplainListUseCase_Factory implements Factory<GetComplainListUseCase> {
  private final MembersInjector<GetComplainListUseCase> getComplainListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplainListUseCase_Factory(
      MembersInjector<GetComplainListUseCase> getComplainListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertions guard against null only when enabled; otherwise the problem shows up at the first
    // get().
    assert getComplainListUseCaseMembersInjector != null;
    this.getComplainListUseCaseMembersInjector = getComplainListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplainListUseCase get() {
    // Every call returns a new object, so its pageno starts at 0 and its text fields at null
    // rather than carrying over a previous caller's paging.
    return MembersInjectors.injectMembers(
        getComplainListUseCaseMembersInjector,
        new GetComplainListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplainListUseCase> create(
      MembersInjector<GetComplainListUseCase> getComplainListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplainListUseCase_Factory(getComplainListUseCaseMembersInjector, repositoryProvider);
  }
}
