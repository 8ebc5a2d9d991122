/*
 * Builds ModifyPasswordPresenter instances for injection. Each get call asks the stored provider
 * for a PwdFindFinishUseCase, and create is a static shortcut for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PwdFindFinishUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<PwdFindFinishUseCase> useCaseProvider;

  public ModifyPasswordPresenter_Factory(Provider<PwdFindFinishUseCase> useCaseProvider) {  
    // This check runs only with JVM assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {  
    return new ModifyPasswordPresenter(useCaseProvider.get());  
  }

  public static Factory<ModifyPasswordPresenter> create(Provider<PwdFindFinishUseCase> useCaseProvider) {  
    return new ModifyPasswordPresenter_Factory(useCaseProvider);  
  }
}
