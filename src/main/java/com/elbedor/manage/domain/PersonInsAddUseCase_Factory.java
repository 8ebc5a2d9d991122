/*
 * Supplies PersonInsAddUseCase instances to Dagger. A factory built by create keeps a members
 * injector plus providers for OSSFileHelper and Repository. Each get() draws one value from each
 * provider, constructs the use case and runs member injection on it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsAddUseCase_Factory implements Factory<PersonInsAddUseCase> {
  private final MembersInjector<PersonInsAddUseCase> personInsAddUseCaseMembersInjector;
  private final Provider<OSSFileHelper> ossFileHelperProvider;
  private final Provider<Repository> repositoryProvider;

  public PersonInsAddUseCase_Factory(
      MembersInjector<PersonInsAddUseCase> personInsAddUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    // These checks only fire with Java assertions enabled; otherwise a null argument is kept until
    // get() dereferences it.
    assert personInsAddUseCaseMembersInjector != null;
    this.personInsAddUseCaseMembersInjector = personInsAddUseCaseMembersInjector;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonInsAddUseCase get() {
    // Arguments follow the constructor's order, OSSFileHelper first and Repository second. A fresh
    // instance on every call keeps each caller's request and photo groups separate.
    return MembersInjectors.injectMembers(
        personInsAddUseCaseMembersInjector,
        new PersonInsAddUseCase(ossFileHelperProvider.get(), repositoryProvider.get()));
  }

  public static Factory<PersonInsAddUseCase> create(
      MembersInjector<PersonInsAddUseCase> personInsAddUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new PersonInsAddUseCase_Factory(
        personInsAddUseCaseMembersInjector, ossFileHelperProvider, repositoryProvider);
  }
}
