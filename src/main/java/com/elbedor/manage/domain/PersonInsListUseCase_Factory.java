/*
 * Supplies PersonInsListUseCase instances to Dagger. Each get() builds one from the repository
 * provider's current value and runs the members injector on it before returning. Nothing is
 * cached, and create simply wraps the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsListUseCase_Factory implements Factory<PersonInsListUseCase> {
  private final MembersInjector<PersonInsListUseCase> personInsListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public PersonInsListUseCase_Factory(
      MembersInjector<PersonInsListUseCase> personInsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null repository provider
    // causes a NullPointerException at get().
    assert personInsListUseCaseMembersInjector != null;
    this.personInsListUseCaseMembersInjector = personInsListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonInsListUseCase get() {  
    return MembersInjectors.injectMembers(
        personInsListUseCaseMembersInjector,
        new PersonInsListUseCase(repositoryProvider.get()));
  }

  public static Factory<PersonInsListUseCase> create(
      MembersInjector<PersonInsListUseCase> personInsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PersonInsListUseCase_Factory(
        personInsListUseCaseMembersInjector, repositoryProvider);
  }
}
