package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Injection factory for CircleCommentUseCase. It keeps the Repository provider and members
 * injector it was created with, and on every get() it constructs a new use case from the
 * provider's Repository, then injects members into it. create is the static entry point.
 */
public final class CircleCommentUseCase_Factory implements Factory<CircleCommentUseCase> {
  private final MembersInjector<CircleCommentUseCase> circleCommentUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CircleCommentUseCase_Factory(MembersInjector<CircleCommentUseCase> circleCommentUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Evaluated only when assertions are enabled in the JVM.
    assert circleCommentUseCaseMembersInjector != null;
    this.circleCommentUseCaseMembersInjector = circleCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleCommentUseCase get() {  
    // Nothing is reused between calls; each call creates and injects a new use case.
    return MembersInjectors.injectMembers(circleCommentUseCaseMembersInjector, new CircleCommentUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleCommentUseCase> create(MembersInjector<CircleCommentUseCase> circleCommentUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new CircleCommentUseCase_Factory(circleCommentUseCaseMembersInjector, repositoryProvider);
  }
}
