/*
 * Provides CirclePublishUseCase objects: each get() builds a new use case from the current
 * repository and OSSFileHelper provider values, then applies the members injector and returns that
 * object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePublishUseCase_Factory implements Factory<CirclePublishUseCase> {
  private final MembersInjector<CirclePublishUseCase> circlePublishUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public CirclePublishUseCase_Factory(
      MembersInjector<CirclePublishUseCase> circlePublishUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // The three null checks are assertions and are skipped unless the JVM runs with assertions
    // enabled.
    assert circlePublishUseCaseMembersInjector != null;
    this.circlePublishUseCaseMembersInjector = circlePublishUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public CirclePublishUseCase get() {
    // Because a new use case is made per call, its settable fields belong to that one object, and
    // separate get() calls do not see each other's setter values.
    return MembersInjectors.injectMembers(
        circlePublishUseCaseMembersInjector,
        new CirclePublishUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  /**
   * Static form of the constructor, returning the Factory interface.
   */
  public static Factory<CirclePublishUseCase> create(
      MembersInjector<CirclePublishUseCase> circlePublishUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new CirclePublishUseCase_Factory(
        circlePublishUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
