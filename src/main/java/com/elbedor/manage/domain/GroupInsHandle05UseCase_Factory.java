/*
 * Builds GroupInsHandle05UseCase objects for dependency injection. get() takes a Repository and an
 * OSSFileHelper from their providers, passes them to the constructor, and then hands the new
 * object to the members injector before returning it. create() is the static way to obtain such a
 * factory from the three dependencies.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsHandle05UseCase_Factory implements Factory<GroupInsHandle05UseCase> {
  /**
   * Runs on each new instance after construction to fill its injectable members.
   */
  private final MembersInjector<GroupInsHandle05UseCase> groupInsHandle05UseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public GroupInsHandle05UseCase_Factory(
      MembersInjector<GroupInsHandle05UseCase> groupInsHandle05UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert groupInsHandle05UseCaseMembersInjector != null;
    this.groupInsHandle05UseCaseMembersInjector = groupInsHandle05UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public GroupInsHandle05UseCase get() {
    // Each call constructs a new use case. Whether the repository and upload helper are shared
    // depends on their providers.
    return MembersInjectors.injectMembers(
        groupInsHandle05UseCaseMembersInjector,
        new GroupInsHandle05UseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  public static Factory<GroupInsHandle05UseCase> create(
      MembersInjector<GroupInsHandle05UseCase> groupInsHandle05UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new GroupInsHandle05UseCase_Factory(
        groupInsHandle05UseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
