/*
 * Dagger factory that creates GroupInsHandle02UseCase by passing a Repository and an OSSFileHelper
 * from their providers to the constructor, then running member injection on the result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsHandle02UseCase_Factory
    implements Factory<GroupInsHandle02UseCase> {
  private final MembersInjector<GroupInsHandle02UseCase> groupInsHandle02UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  /**
   * The argument order is injector, repository, then helper, matching the constructor order used
   * in get.
   */
  public GroupInsHandle02UseCase_Factory(
      MembersInjector<GroupInsHandle02UseCase> groupInsHandle02UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // Each null check runs only when assertions are enabled; otherwise a null value is stored and
    // fails only when get uses it.
    assert groupInsHandle02UseCaseMembersInjector != null;
    this.groupInsHandle02UseCaseMembersInjector =
        groupInsHandle02UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public GroupInsHandle02UseCase get() {
    // A new use case is built on every call, so the values set on one instance, such as rid,
    // userId, roleId, remark and photos, are never shared.
    return MembersInjectors.injectMembers(
        groupInsHandle02UseCaseMembersInjector,
        new GroupInsHandle02UseCase(
            repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and both providers in a new factory.
   */
  public static Factory<GroupInsHandle02UseCase> create(
      MembersInjector<GroupInsHandle02UseCase> groupInsHandle02UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new GroupInsHandle02UseCase_Factory(
        groupInsHandle02UseCaseMembersInjector,
        repositoryProvider,
        ossFileHelperProvider);
  }
}
