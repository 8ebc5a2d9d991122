/*
 * Creates GetMySettingUseCase for Dagger: get() pulls one Repository and one OSSFileHelper from
 * their providers, constructs the use case with them in that order, and applies the members
 * injector before handing it back.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMySettingUseCase_Factory implements Factory<GetMySettingUseCase> {
  private final MembersInjector<GetMySettingUseCase> getMySettingUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public GetMySettingUseCase_Factory(
      MembersInjector<GetMySettingUseCase> getMySettingUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    // These null checks only take effect when assertions are enabled at runtime.
    assert getMySettingUseCaseMembersInjector != null;
    this.getMySettingUseCaseMembersInjector = getMySettingUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  @Override
  public GetMySettingUseCase get() {
    // Both providers are asked on every call, so each instance receives whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(
        getMySettingUseCaseMembersInjector,
        new GetMySettingUseCase(repositoryProvider.get(), ossFileHelperProvider.get()));
  }

  /**
   * Static shortcut over the constructor that takes the same three arguments in the same order.
   */
  public static Factory<GetMySettingUseCase> create(
      MembersInjector<GetMySettingUseCase> getMySettingUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<OSSFileHelper> ossFileHelperProvider) {
    return new GetMySettingUseCase_Factory(
        getMySettingUseCaseMembersInjector, repositoryProvider, ossFileHelperProvider);
  }
}
