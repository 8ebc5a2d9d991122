/*
 * Supplies PersonInsHandle02UseCase instances to Dagger. On every get() it pulls a Repository and
 * an OSSFileHelper from their providers, passes them to the use case constructor, and then runs
 * the members injector over the new object. Nothing is cached, so whether instances are shared
 * depends on the providers. create is just a static route to the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsHandle02UseCase_Factory implements Factory<PersonInsHandle02UseCase> {
  private final MembersInjector<PersonInsHandle02UseCase> personInsHandle02UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public PersonInsHandle02UseCase_Factory(
      MembersInjector<PersonInsHandle02UseCase> personInsHandle02UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up as a NullPointerException on the first get().
    assert personInsHandle02UseCaseMembersInjector != null;
    this.personInsHandle02UseCaseMembersInjector = personInsHandle02UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public PersonInsHandle02UseCase get() {  
    return MembersInjectors.injectMembers(
        personInsHandle02UseCaseMembersInjector,
        new PersonInsHandle02UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<PersonInsHandle02UseCase> create(
      MembersInjector<PersonInsHandle02UseCase> personInsHandle02UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new PersonInsHandle02UseCase_Factory(
        personInsHandle02UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
