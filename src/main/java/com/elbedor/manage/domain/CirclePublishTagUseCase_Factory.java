/*
 * Builds CirclePublishTagUseCase objects from two providers, one for the repository and one for
 * OSSFileHelper, then runs the members injector on each new instance before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePublishTagUseCase_Factory implements Factory<CirclePublishTagUseCase> {
  private final MembersInjector<CirclePublishTagUseCase> circlePublishTagUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public CirclePublishTagUseCase_Factory(
      MembersInjector<CirclePublishTagUseCase> circlePublishTagUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // These asserts guard the three arguments only when assertions are enabled; otherwise nulls
    // are stored and surface in get().
    assert circlePublishTagUseCaseMembersInjector != null;
    this.circlePublishTagUseCaseMembersInjector = circlePublishTagUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public CirclePublishTagUseCase get() {
    // Both providers are queried on every call, repository first, and the values go to the
    // constructor in that order; a new use case is returned each time.
    return MembersInjectors.injectMembers(
        circlePublishTagUseCaseMembersInjector,
        new CirclePublishTagUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  /**
   * Static shortcut that forwards all three arguments to the constructor.
   */
  public static Factory<CirclePublishTagUseCase> create(
      MembersInjector<CirclePublishTagUseCase> circlePublishTagUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new CirclePublishTagUseCase_Factory(
        circlePublishTagUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
