/*
 * Creates GetComplain01UseCase objects for Dagger: each get() asks the provider for a Repository,
 * passes it to the use case constructor and then runs the members injector on the result. The
 * injector and provider are captured once, in the constructor or through create(), and reused for
 * every instance.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplain01UseCase_Factory implements Factory<GetComplain01UseCase> {
  private final MembersInjector<GetComplain01UseCase> getComplain01UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplain01UseCase_Factory(
      MembersInjector<GetComplain01UseCase> getComplain01UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks here are asserts, which Java skips unless assertions are enabled, so a null
    // would surface only later inside get().
    assert getComplain01UseCaseMembersInjector != null;
    this.getComplain01UseCaseMembersInjector = getComplain01UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplain01UseCase get() {
    // Member injection comes after construction because it needs an existing object to work on.
    return MembersInjectors.injectMembers(
        getComplain01UseCaseMembersInjector,
        new GetComplain01UseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplain01UseCase> create(
      MembersInjector<GetComplain01UseCase> getComplain01UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplain01UseCase_Factory(getComplain01UseCaseMembersInjector, repositoryProvider);
  }
}
