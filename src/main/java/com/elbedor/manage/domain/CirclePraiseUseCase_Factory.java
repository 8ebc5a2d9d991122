/*
 * Supplies CirclePraiseUseCase objects: get() constructs a new one around the provided repository
 * and runs the members injector on it, so each consumer gets its own rid and uid state.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePraiseUseCase_Factory implements Factory<CirclePraiseUseCase> {
  private final MembersInjector<CirclePraiseUseCase> circlePraiseUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CirclePraiseUseCase_Factory(
      MembersInjector<CirclePraiseUseCase> circlePraiseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only with assertions enabled; without them a null passed here is kept.
    assert circlePraiseUseCaseMembersInjector != null;
    this.circlePraiseUseCaseMembersInjector = circlePraiseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CirclePraiseUseCase get() {
    return MembersInjectors.injectMembers(
        circlePraiseUseCaseMembersInjector, new CirclePraiseUseCase(repositoryProvider.get()));
  }

  /**
   * Static wrapper around the constructor, typed as the Factory interface.
   */
  public static Factory<CirclePraiseUseCase> create(
      MembersInjector<CirclePraiseUseCase> circlePraiseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CirclePraiseUseCase_Factory(circlePraiseUseCaseMembersInjector, repositoryProvider);
  }
}
