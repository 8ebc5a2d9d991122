/*
 * Produces GetComplain00UseCase objects for Dagger by combining constructor injection of a
 * Repository with member injection afterwards. The factory keeps both collaborators from
 * construction and uses them on every get(); create() wraps the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplain00UseCase_Factory implements Factory<GetComplain00UseCase> {
  private final MembersInjector<GetComplain00UseCase> getComplain00UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplain00UseCase_Factory(
      MembersInjector<GetComplain00UseCase> getComplain00UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts are enforced only when the JVM runs with -ea; otherwise a null is kept and the
    // failure moves to get().
    assert getComplain00UseCaseMembersInjector != null;
    this.getComplain00UseCaseMembersInjector = getComplain00UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplain00UseCase get() {
    // Each get() returns a new object whose nine setter fields are still null, so callers must
    // fill them before building its observable.
    return MembersInjectors.injectMembers(
        getComplain00UseCaseMembersInjector,
        new GetComplain00UseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplain00UseCase> create(
      MembersInjector<GetComplain00UseCase> getComplain00UseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplain00UseCase_Factory(getComplain00UseCaseMembersInjector, repositoryProvider);
  }
}
