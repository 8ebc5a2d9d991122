/*
 * Produces PersonInsDetailUseCase objects for Dagger. create captures a members injector and a
 * Repository provider. Every get() builds a new use case from the provider's repository, runs
 * member injection over it and returns it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsDetailUseCase_Factory implements Factory<PersonInsDetailUseCase> {
  private final MembersInjector<PersonInsDetailUseCase> personInsDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public PersonInsDetailUseCase_Factory(
      MembersInjector<PersonInsDetailUseCase> personInsDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Java asserts are off unless assertions are enabled. In that case a null argument is only
    // detected when get() calls into it.
    assert personInsDetailUseCaseMembersInjector != null;
    this.personInsDetailUseCaseMembersInjector = personInsDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonInsDetailUseCase get() {
    // A new instance is returned per call, so each caller's rid stays its own.
    return MembersInjectors.injectMembers(
        personInsDetailUseCaseMembersInjector,
        new PersonInsDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<PersonInsDetailUseCase> create(
      MembersInjector<PersonInsDetailUseCase> personInsDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PersonInsDetailUseCase_Factory(
        personInsDetailUseCaseMembersInjector, repositoryProvider);
  }
}
