/*
 * Builds GetComplain03UseCase instances for Dagger. A get() call takes a Repository from
 * repositoryProvider, constructs the use case with it and passes the object through the members
 * injector, returning what MembersInjectors.injectMembers gives back. create() wraps the
 * constructor for callers that want the Factory type.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplain03UseCase_Factory implements Factory<GetComplain03UseCase> {
  private final MembersInjector<GetComplain03UseCase> getComplain03UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplain03UseCase_Factory(
      MembersInjector<GetComplain03UseCase> getComplain03UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks depend on assertions being switched on; without them nulls are accepted and
    // fail only when get() dereferences them.
    assert getComplain03UseCaseMembersInjector != null;
    this.getComplain03UseCaseMembersInjector = getComplain03UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplain03UseCase get() {
    // Nothing is cached here, so repeated get() calls produce separate objects.
    return MembersInjectors.injectMembers(
        getComplain03UseCaseMembersInjector,
        new GetComplain03UseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplain03UseCase> create(
      MembersInjector<GetComplain03UseCase> getComplain03UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplain03UseCase_Factory(getComplain03UseCaseMembersInjector, repositoryProvider);
  }
}
