/*
 * Supplies PersonInsPendingsListUseCase instances to Dagger. Each get() takes the repository
 * provider's value, passes it to the constructor, and runs the members injector on the new object.
 * No instance is cached, and create returns the same kind of factory as the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsPendingsListUseCase_Factory implements Factory<PersonInsPendingsListUseCase> {
  private final MembersInjector<PersonInsPendingsListUseCase> personInsPendingsListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public PersonInsPendingsListUseCase_Factory(
      MembersInjector<PersonInsPendingsListUseCase> personInsPendingsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {  
    // These checks are active only with Java assertions enabled. Without them a null repository
    // provider is stored and fails with a NullPointerException on get().
    assert personInsPendingsListUseCaseMembersInjector != null;
    this.personInsPendingsListUseCaseMembersInjector = personInsPendingsListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonInsPendingsListUseCase get() {  
    return MembersInjectors.injectMembers(
        personInsPendingsListUseCaseMembersInjector,
        new PersonInsPendingsListUseCase(repositoryProvider.get()));
  }

  public static Factory<PersonInsPendingsListUseCase> create(
      MembersInjector<PersonInsPendingsListUseCase> personInsPendingsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PersonInsPendingsListUseCase_Factory(
        personInsPendingsListUseCaseMembersInjector, repositoryProvider);
  }
}
