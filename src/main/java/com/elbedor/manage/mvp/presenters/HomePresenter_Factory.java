/*
 * Creates a HomePresenter on each get() call from the three stored providers, passed in the
 * constructor's order of module, message count and version check use case; create() wraps the
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CheckVersionUseCase;
import com.elbedor.manage.domain.GetMsgNoTeaUseCase;
import com.elbedor.manage.domain.ModuleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<ModuleUseCase> moduleUseCaseProvider;

  private final Provider<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseProvider;

  private final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  public HomePresenter_Factory(
      Provider<ModuleUseCase> moduleUseCaseProvider,
      Provider<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider) {
    // Each check runs only with JVM assertions enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert moduleUseCaseProvider != null;
    this.moduleUseCaseProvider = moduleUseCaseProvider;
    assert getMsgNoTeaUseCaseProvider != null;
    this.getMsgNoTeaUseCaseProvider = getMsgNoTeaUseCaseProvider;
    assert checkVersionUseCaseProvider != null;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Every presenter gets whatever each provider returns at that moment, so whether use cases are
    // shared depends on the providers' scopes.
    return new HomePresenter(
        moduleUseCaseProvider.get(),
        getMsgNoTeaUseCaseProvider.get(),
        checkVersionUseCaseProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<ModuleUseCase> moduleUseCaseProvider,
      Provider<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider) {
    return new HomePresenter_Factory(
        moduleUseCaseProvider, getMsgNoTeaUseCaseProvider, checkVersionUseCaseProvider);
  }
}
