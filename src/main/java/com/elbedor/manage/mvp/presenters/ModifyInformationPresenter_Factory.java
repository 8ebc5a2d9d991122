/*
 * Builds ModifyInformationPresenter instances for injection. Each get call pulls one delete use
 * case and one save use case from the stored providers and passes them to the constructor in that
 * order. create is a static shortcut that wraps both providers.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.ModifyInforDeleteUseCase;
import com.elbedor.manage.domain.ModifyInforSaveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyInformationPresenter_Factory implements Factory<ModifyInformationPresenter> {
  private final Provider<ModifyInforDeleteUseCase> mDeleteUseCaseProvider;

  private final Provider<ModifyInforSaveUseCase> mSaveUseCaseProvider;

  public ModifyInformationPresenter_Factory(
      Provider<ModifyInforDeleteUseCase> mDeleteUseCaseProvider,
      Provider<ModifyInforSaveUseCase> mSaveUseCaseProvider) {  
    // Each assert only runs when JVM assertions are enabled, so a null provider can be stored
    // otherwise.
    assert mDeleteUseCaseProvider != null;
    this.mDeleteUseCaseProvider = mDeleteUseCaseProvider;
    assert mSaveUseCaseProvider != null;
    this.mSaveUseCaseProvider = mSaveUseCaseProvider;
  }

  @Override
  public ModifyInformationPresenter get() {  
    // The argument order must match the presenter constructor: delete first, save second.
    return new ModifyInformationPresenter(mDeleteUseCaseProvider.get(), mSaveUseCaseProvider.get());  
  }

  public static Factory<ModifyInformationPresenter> create(
      Provider<ModifyInforDeleteUseCase> mDeleteUseCaseProvider,
      Provider<ModifyInforSaveUseCase> mSaveUseCaseProvider) {  
    return new ModifyInformationPresenter_Factory(mDeleteUseCaseProvider, mSaveUseCaseProvider);  
  }
}
