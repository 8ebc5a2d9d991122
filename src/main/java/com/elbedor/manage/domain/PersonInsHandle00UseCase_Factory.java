/*
 * Supplies PersonInsHandle00UseCase instances for Dagger. create stores a members injector with
 * providers for Repository and OSSFileHelper. get() takes one value from each provider, constructs
 * the use case and applies member injection. It returns a new object on every call, so each
 * caller's rid, status, remark and photos stay separate.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsHandle00UseCase_Factory implements Factory<PersonInsHandle00UseCase> {
  private final MembersInjector<PersonInsHandle00UseCase> personInsHandle00UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public PersonInsHandle00UseCase_Factory(
      MembersInjector<PersonInsHandle00UseCase> personInsHandle00UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // The asserts take effect only with assertions enabled; otherwise a null injector or provider
    // is stored and fails on the first get().
    assert personInsHandle00UseCaseMembersInjector != null;
    this.personInsHandle00UseCaseMembersInjector = personInsHandle00UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public PersonInsHandle00UseCase get() {
    // Repository comes before OSSFileHelper here, matching this constructor. PersonInsAddUseCase
    // takes the two in the reverse order.
    return MembersInjectors.injectMembers(
        personInsHandle00UseCaseMembersInjector,
        new PersonInsHandle00UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<PersonInsHandle00UseCase> create(
      MembersInjector<PersonInsHandle00UseCase> personInsHandle00UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new PersonInsHandle00UseCase_Factory(
        personInsHandle00UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
