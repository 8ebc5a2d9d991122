package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Injection factory for CircleAttentionUseCase that combines a Repository provider with a members
 * injector. Each get() constructs the use case around a freshly provided Repository and then runs
 * member injection; create returns a new factory from those arguments.
 */
public final class CircleAttentionUseCase_Factory implements Factory<CircleAttentionUseCase> {
  private final MembersInjector<CircleAttentionUseCase> circleAttentionUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CircleAttentionUseCase_Factory(MembersInjector<CircleAttentionUseCase> circleAttentionUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Takes effect only when the JVM runs with assertions enabled.
    assert circleAttentionUseCaseMembersInjector != null;
    this.circleAttentionUseCaseMembersInjector = circleAttentionUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleAttentionUseCase get() {  
    // A separate instance is returned for each call.
    return MembersInjectors.injectMembers(circleAttentionUseCaseMembersInjector, new CircleAttentionUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleAttentionUseCase> create(MembersInjector<CircleAttentionUseCase> circleAttentionUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new CircleAttentionUseCase_Factory(circleAttentionUseCaseMembersInjector, repositoryProvider);
  }
}
