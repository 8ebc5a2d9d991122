/*
 * Supplies GetBuildingForBoundUseCase instances for injection. create wraps a members injector and
 * a Repository provider. Each get call builds a new use case around a Repository from that
 * provider, runs the members injector on it and returns it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBuildingForBoundUseCase_Factory implements Factory<GetBuildingForBoundUseCase> {
  private final MembersInjector<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetBuildingForBoundUseCase_Factory(
      MembersInjector<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These non-null requirements are enforced only with JVM assertions enabled; otherwise a null
    // value is stored and the failure moves to get.
    assert getBuildingForBoundUseCaseMembersInjector != null;
    this.getBuildingForBoundUseCaseMembersInjector = getBuildingForBoundUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBuildingForBoundUseCase get() {
    // Each call creates its own use case, so the community id set on one instance never affects
    // another.
    return MembersInjectors.injectMembers(
        getBuildingForBoundUseCaseMembersInjector,
        new GetBuildingForBoundUseCase(repositoryProvider.get()));
  }

  public static Factory<GetBuildingForBoundUseCase> create(
      MembersInjector<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetBuildingForBoundUseCase_Factory(
        getBuildingForBoundUseCaseMembersInjector, repositoryProvider);
  }
}
