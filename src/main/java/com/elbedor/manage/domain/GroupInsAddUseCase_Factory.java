/*
 * Dagger factory that builds GroupInsAddUseCase by passing an OSSFileHelper and a Repository from
 * their providers to the constructor, then running member injection on the result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsAddUseCase_Factory implements Factory<GroupInsAddUseCase> {
  private final MembersInjector<GroupInsAddUseCase> groupInsAddUseCaseMembersInjector;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled at runtime; otherwise the
   * arguments are stored unchecked.
   */
  public GroupInsAddUseCase_Factory(
      MembersInjector<GroupInsAddUseCase> groupInsAddUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    assert groupInsAddUseCaseMembersInjector != null;
    this.groupInsAddUseCaseMembersInjector = groupInsAddUseCaseMembersInjector;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsAddUseCase get() {
    // Each call asks both providers again, so whether the use case shares its helper and
    // repository with others depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        groupInsAddUseCaseMembersInjector,
        new GroupInsAddUseCase(ossFileHelperProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and both providers in a new factory.
   */
  public static Factory<GroupInsAddUseCase> create(
      MembersInjector<GroupInsAddUseCase> groupInsAddUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new GroupInsAddUseCase_Factory(
        groupInsAddUseCaseMembersInjector, ossFileHelperProvider, repositoryProvider);
  }
}
