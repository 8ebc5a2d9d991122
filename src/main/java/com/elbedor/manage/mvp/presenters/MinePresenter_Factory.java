/*
 * Builds MinePresenter instances for injection, asking the stored provider for a GetMineUseCase
 * each time get is called. create is a static shortcut for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<GetMineUseCase> getMineUseCaseProvider;

  public MinePresenter_Factory(Provider<GetMineUseCase> getMineUseCaseProvider) {  
    // The assert only checks when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on the first get.
    assert getMineUseCaseProvider != null;
    this.getMineUseCaseProvider = getMineUseCaseProvider;
  }

  @Override
  public MinePresenter get() {  
    return new MinePresenter(getMineUseCaseProvider.get());  
  }

  public static Factory<MinePresenter> create(Provider<GetMineUseCase> getMineUseCaseProvider) {  
    return new MinePresenter_Factory(getMineUseCaseProvider);  
  }
}
