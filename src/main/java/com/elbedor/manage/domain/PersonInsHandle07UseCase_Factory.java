/*
 * Supplies PersonInsHandle07UseCase instances to Dagger. Each get() pulls a fresh Repository and
 * OSSFileHelper from the providers, constructs the use case with them, and runs the members
 * injector before handing it back. Sharing of instances is left to the providers, since nothing is
 * cached here. create is a static shortcut to the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsHandle07UseCase_Factory implements Factory<PersonInsHandle07UseCase> {
  private final MembersInjector<PersonInsHandle07UseCase> personInsHandle07UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public PersonInsHandle07UseCase_Factory(
      MembersInjector<PersonInsHandle07UseCase> personInsHandle07UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails with a NullPointerException on the first get().
    assert personInsHandle07UseCaseMembersInjector != null;
    this.personInsHandle07UseCaseMembersInjector = personInsHandle07UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public PersonInsHandle07UseCase get() {  
    return MembersInjectors.injectMembers(
        personInsHandle07UseCaseMembersInjector,
        new PersonInsHandle07UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<PersonInsHandle07UseCase> create(
      MembersInjector<PersonInsHandle07UseCase> personInsHandle07UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new PersonInsHandle07UseCase_Factory(
        personInsHandle07UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
