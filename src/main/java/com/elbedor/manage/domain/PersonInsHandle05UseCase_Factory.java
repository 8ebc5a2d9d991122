/*
 * Supplies PersonInsHandle05UseCase instances to Dagger. On every get() it asks the repository and
 * OSS file helper providers for values, passes them to the constructor, then runs the members
 * injector on the result. The factory holds no instance of its own, so reuse depends on the
 * providers. create returns a factory equal to one made with the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsHandle05UseCase_Factory implements Factory<PersonInsHandle05UseCase> {
  private final MembersInjector<PersonInsHandle05UseCase> personInsHandle05UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public PersonInsHandle05UseCase_Factory(
      MembersInjector<PersonInsHandle05UseCase> personInsHandle05UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {  
    // These checks run only when Java assertions are on. Otherwise a null provider is stored
    // silently and throws a NullPointerException at the first get().
    assert personInsHandle05UseCaseMembersInjector != null;
    this.personInsHandle05UseCaseMembersInjector = personInsHandle05UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public PersonInsHandle05UseCase get() {  
    return MembersInjectors.injectMembers(
        personInsHandle05UseCaseMembersInjector,
        new PersonInsHandle05UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<PersonInsHandle05UseCase> create(
      MembersInjector<PersonInsHandle05UseCase> personInsHandle05UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new PersonInsHandle05UseCase_Factory(
        personInsHandle05UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
