/*
 * Supplies GetComplain02UseCase objects to Dagger, building each one from a Repository taken from
 * the provider and then injecting its members. Neither collaborator changes after construction;
 * create() is an alternative to calling the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplain02UseCase_Factory implements Factory<GetComplain02UseCase> {
  private final MembersInjector<GetComplain02UseCase> getComplain02UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplain02UseCase_Factory(
      MembersInjector<GetComplain02UseCase> getComplain02UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Asserts fire only with assertions enabled; in a normal run a null passes here and breaks the
    // first get() instead.
    assert getComplain02UseCaseMembersInjector != null;
    this.getComplain02UseCaseMembersInjector = getComplain02UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplain02UseCase get() {
    // The returned use case is new, and its six request fields stay null until the caller sets
    // them.
    return MembersInjectors.injectMembers(
        getComplain02UseCaseMembersInjector,
        new GetComplain02UseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplain02UseCase> create(
      MembersInjector<GetComplain02UseCase> getComplain02UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplain02UseCase_Factory(getComplain02UseCaseMembersInjector, repositoryProvider);
  }
}
