/*
 * Dagger factory that creates GroupInsHandle01UseCase by passing a Repository and an OSSFileHelper
 * from their providers to the constructor, then running member injection on the result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsHandle01UseCase_Factory
    implements Factory<GroupInsHandle01UseCase> {
  private final MembersInjector<GroupInsHandle01UseCase> groupInsHandle01UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  /**
   * The argument order is injector, repository, then helper, and get passes the last two in that
   * order to the constructor.
   */
  public GroupInsHandle01UseCase_Factory(
      MembersInjector<GroupInsHandle01UseCase> groupInsHandle01UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // Each assert rejects null only when assertions are enabled at runtime; otherwise null values
    // are stored and fail later inside get.
    assert groupInsHandle01UseCaseMembersInjector != null;
    this.groupInsHandle01UseCaseMembersInjector =
        groupInsHandle01UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public GroupInsHandle01UseCase get() {
    // Each call makes a new use case, so the rid, remark and photo values set on one instance
    // never leak into another.
    return MembersInjectors.injectMembers(
        groupInsHandle01UseCaseMembersInjector,
        new GroupInsHandle01UseCase(
            repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and both providers in a new factory.
   */
  public static Factory<GroupInsHandle01UseCase> create(
      MembersInjector<GroupInsHandle01UseCase> groupInsHandle01UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new GroupInsHandle01UseCase_Factory(
        groupInsHandle01UseCaseMembersInjector,
        repositoryProvider,
        ossFileHelperProvider);
  }
}
