/*
 * Builds GetMyPhoneUseCase for Dagger: a Repository from the provider goes into the constructor,
 * then the members injector runs over the result, which get() returns.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyPhoneUseCase_Factory implements Factory<GetMyPhoneUseCase> {
  private final MembersInjector<GetMyPhoneUseCase> getMyPhoneUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMyPhoneUseCase_Factory(
      MembersInjector<GetMyPhoneUseCase> getMyPhoneUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks apply only when assertions are enabled.
    assert getMyPhoneUseCaseMembersInjector != null;
    this.getMyPhoneUseCaseMembersInjector = getMyPhoneUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyPhoneUseCase get() {
    // The new instance has no phone or vcode yet; callers set both before its Observable is built.
    return MembersInjectors.injectMembers(
        getMyPhoneUseCaseMembersInjector, new GetMyPhoneUseCase(repositoryProvider.get()));
  }

  /**
   * Returns a new factory made from the same two arguments.
   */
  public static Factory<GetMyPhoneUseCase> create(
      MembersInjector<GetMyPhoneUseCase> getMyPhoneUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyPhoneUseCase_Factory(getMyPhoneUseCaseMembersInjector, repositoryProvider);
  }
}
