/*
 * Builds PersonInsHandle01UseCase objects for Dagger. The factory returned by create keeps a
 * members injector and providers for Repository and OSSFileHelper. Each get() pulls one value from
 * each provider, passes them to the constructor and runs member injection, so callers get a
 * separate use case with its own handling fields.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInsHandle01UseCase_Factory implements Factory<PersonInsHandle01UseCase> {
  private final MembersInjector<PersonInsHandle01UseCase> personInsHandle01UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public PersonInsHandle01UseCase_Factory(
      MembersInjector<PersonInsHandle01UseCase> personInsHandle01UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // With assertions disabled these checks do nothing, and a null dependency is stored until
    // get() tries to use it.
    assert personInsHandle01UseCaseMembersInjector != null;
    this.personInsHandle01UseCaseMembersInjector = personInsHandle01UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public PersonInsHandle01UseCase get() {
    // Argument order is Repository then OSSFileHelper, the same as the constructor.
    return MembersInjectors.injectMembers(
        personInsHandle01UseCaseMembersInjector,
        new PersonInsHandle01UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<PersonInsHandle01UseCase> create(
      MembersInjector<PersonInsHandle01UseCase> personInsHandle01UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new PersonInsHandle01UseCase_Factory(
        personInsHandle01UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
