/*
 * Makes GetMsgTypeNoUseCase objects for Dagger: get() reads one Repository from the provider,
 * constructs the use case, then runs member injection on it and returns it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMsgTypeNoUseCase_Factory implements Factory<GetMsgTypeNoUseCase> {
  /**
   * Applied after construction, so anything it sets is in place before the caller receives the
   * object.
   */
  private final MembersInjector<GetMsgTypeNoUseCase> getMsgTypeNoUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMsgTypeNoUseCase_Factory(
      MembersInjector<GetMsgTypeNoUseCase> getMsgTypeNoUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when assertions are enabled.
    assert getMsgTypeNoUseCaseMembersInjector != null;
    this.getMsgTypeNoUseCaseMembersInjector = getMsgTypeNoUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMsgTypeNoUseCase get() {
    return MembersInjectors.injectMembers(
        getMsgTypeNoUseCaseMembersInjector, new GetMsgTypeNoUseCase(repositoryProvider.get()));
  }

  /**
   * Convenience creator that returns a new factory for the given injector and provider.
   */
  public static Factory<GetMsgTypeNoUseCase> create(
      MembersInjector<GetMsgTypeNoUseCase> getMsgTypeNoUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMsgTypeNoUseCase_Factory(getMsgTypeNoUseCaseMembersInjector, repositoryProvider);
  }
}
