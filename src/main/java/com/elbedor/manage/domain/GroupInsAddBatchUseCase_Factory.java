package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for GroupInsAddBatchUseCase. Unlike the single-Repository factories, it holds two
 * providers, one for OSSFileHelper and one for Repository, plus a members injector. Each get()
 * builds a new use case from both providers' current values and runs injection on it.
 */
public final class GroupInsAddBatchUseCase_Factory implements Factory<GroupInsAddBatchUseCase> {
  private final MembersInjector<GroupInsAddBatchUseCase> groupInsAddBatchUseCaseMembersInjector;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  private final Provider<Repository> repositoryProvider;

  public GroupInsAddBatchUseCase_Factory(
      MembersInjector<GroupInsAddBatchUseCase> groupInsAddBatchUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    // These asserts act only with assertions enabled; otherwise a null injector or provider is
    // stored and fails on get().
    assert groupInsAddBatchUseCaseMembersInjector != null;
    this.groupInsAddBatchUseCaseMembersInjector = groupInsAddBatchUseCaseMembersInjector;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsAddBatchUseCase get() {
    // Arguments follow the constructor's order, OSSFileHelper then Repository. The constructor
    // also reads the database from the application singleton, so get() relies on that singleton
    // existing.
    return MembersInjectors.injectMembers(
        groupInsAddBatchUseCaseMembersInjector,
        new GroupInsAddBatchUseCase(ossFileHelperProvider.get(), repositoryProvider.get()));
  }

  public static Factory<GroupInsAddBatchUseCase> create(
      MembersInjector<GroupInsAddBatchUseCase> groupInsAddBatchUseCaseMembersInjector,
      Provider<OSSFileHelper> ossFileHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new GroupInsAddBatchUseCase_Factory(
        groupInsAddBatchUseCaseMembersInjector, ossFileHelperProvider, repositoryProvider);
  }
}
