/*
 * Dagger factory for GroupInsUpdateUseCase. get() pulls a Repository and an OSSFileHelper from
 * their providers, constructs the use case with them, then runs the members injector on it before
 * returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsUpdateUseCase_Factory implements Factory<GroupInsUpdateUseCase> {
  private final MembersInjector<GroupInsUpdateUseCase> groupInsUpdateUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;
  private final Provider<OSSFileHelper> ossProvider;

  public GroupInsUpdateUseCase_Factory(
      MembersInjector<GroupInsUpdateUseCase> groupInsUpdateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    // These asserts reject null dependencies only when Java assertions are enabled. Otherwise a
    // null is stored as is.
    assert groupInsUpdateUseCaseMembersInjector != null;
    this.groupInsUpdateUseCaseMembersInjector = groupInsUpdateUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossProvider != null;
    this.ossProvider = ossProvider;
  }

  @Override
  public GroupInsUpdateUseCase get() {
    // A new instance is built on every call, and both providers are queried again each time.
    // Nothing here caches or reuses a use case.
    return MembersInjectors.injectMembers(
        groupInsUpdateUseCaseMembersInjector,
        new GroupInsUpdateUseCase(repositoryProvider.get(), ossProvider.get()));
  }

  /**
   * Static creation method with the same arguments and effect as the constructor.
   */
  public static Factory<GroupInsUpdateUseCase> create(
      MembersInjector<GroupInsUpdateUseCase> groupInsUpdateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossProvider) {
    return new GroupInsUpdateUseCase_Factory(
        groupInsUpdateUseCaseMembersInjector, repositoryProvider, ossProvider);
  }
}
