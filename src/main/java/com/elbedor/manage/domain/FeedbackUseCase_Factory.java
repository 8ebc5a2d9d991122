/*
 * Supplies FeedbackUseCase instances for injection. create stores a members injector and a
 * Repository provider. Each get call builds a new use case from a freshly provided Repository and
 * passes it through the members injector before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackUseCase_Factory implements Factory<FeedbackUseCase> {
  private final MembersInjector<FeedbackUseCase> feedbackUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public FeedbackUseCase_Factory(
      MembersInjector<FeedbackUseCase> feedbackUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions check for null only when the JVM runs with assertions enabled; without
    // them, a null argument is stored silently.
    assert feedbackUseCaseMembersInjector != null;
    this.feedbackUseCaseMembersInjector = feedbackUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackUseCase get() {
    // Construction comes before member injection, so the Repository is in place by the time any
    // injected member is set.
    return MembersInjectors.injectMembers(
        feedbackUseCaseMembersInjector, new FeedbackUseCase(repositoryProvider.get()));
  }

  public static Factory<FeedbackUseCase> create(
      MembersInjector<FeedbackUseCase> feedbackUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new FeedbackUseCase_Factory(feedbackUseCaseMembersInjector, repositoryProvider);
  }
}
