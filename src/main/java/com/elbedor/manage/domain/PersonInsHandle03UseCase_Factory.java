/*
 * Supplies PersonInsHandle03UseCase instances to Dagger. Each get() takes a Repository and an
 * OSSFileHelper from the providers, builds the use case with them, and applies the members
 * injector before returning it. No instance is kept between calls, so sharing depends only on the
 * providers. The static create method builds the same factory as the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsHandle03UseCase_Factory implements Factory<PersonInsHandle03UseCase> {
  private final MembersInjector<PersonInsHandle03UseCase> personInsHandle03UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public PersonInsHandle03UseCase_Factory(
      MembersInjector<PersonInsHandle03UseCase> personInsHandle03UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {  
    // These checks are active only with Java assertions enabled. Without them a null provider is
    // accepted here and fails with a NullPointerException when get() calls it.
    assert personInsHandle03UseCaseMembersInjector != null;
    this.personInsHandle03UseCaseMembersInjector = personInsHandle03UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public PersonInsHandle03UseCase get() {  
    return MembersInjectors.injectMembers(
        personInsHandle03UseCaseMembersInjector,
        new PersonInsHandle03UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<PersonInsHandle03UseCase> create(
      MembersInjector<PersonInsHandle03UseCase> personInsHandle03UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new PersonInsHandle03UseCase_Factory(
        personInsHandle03UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
