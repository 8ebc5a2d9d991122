/*
 * Dagger factory that creates GroupInsHandle03UseCase by passing a Repository and an OSSFileHelper
 * from their providers to the constructor, then running member injection on the result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsHandle03UseCase_Factory
    implements Factory<GroupInsHandle03UseCase> {
  private final MembersInjector<GroupInsHandle03UseCase> groupInsHandle03UseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  /**
   * The argument order is injector, repository, then helper, and get passes the last two to the
   * constructor in that order.
   */
  public GroupInsHandle03UseCase_Factory(
      MembersInjector<GroupInsHandle03UseCase> groupInsHandle03UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // These asserts reject null only when assertions are enabled at runtime; otherwise the values
    // are stored as given and a null fails later inside get.
    assert groupInsHandle03UseCaseMembersInjector != null;
    this.groupInsHandle03UseCaseMembersInjector =
        groupInsHandle03UseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public GroupInsHandle03UseCase get() {
    // Every call creates a separate use case, so the rid, status, remark and photos set on one
    // instance stay with that instance.
    return MembersInjectors.injectMembers(
        groupInsHandle03UseCaseMembersInjector,
        new GroupInsHandle03UseCase(
            repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and both providers in a new factory.
   */
  public static Factory<GroupInsHandle03UseCase> create(
      MembersInjector<GroupInsHandle03UseCase> groupInsHandle03UseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new GroupInsHandle03UseCase_Factory(
        groupInsHandle03UseCaseMembersInjector,
        repositoryProvider,
        ossFileHelperProvider);
  }
}
