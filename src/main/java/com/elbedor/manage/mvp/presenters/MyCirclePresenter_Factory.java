/*
 * Builds MyCirclePresenter instances for injection. Each get call pulls the list, delete and
 * praise use cases from three stored providers and passes them to the constructor in that order.
 * create is a static shortcut taking the same three providers.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.DeleteMyCircleUseCase;
import com.elbedor.manage.domain.GetMyCircleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCirclePresenter_Factory implements Factory<MyCirclePresenter> {
  private final Provider<GetMyCircleUseCase> getMyCircleUseCaseProvider;

  private final Provider<DeleteMyCircleUseCase> deleteMyCircleUseCaseProvider;

  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public MyCirclePresenter_Factory(
      Provider<GetMyCircleUseCase> getMyCircleUseCaseProvider,
      Provider<DeleteMyCircleUseCase> deleteMyCircleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    // These asserts only check for null when JVM assertions are enabled; without them, a null
    // provider fails on the first get.
    assert getMyCircleUseCaseProvider != null;
    this.getMyCircleUseCaseProvider = getMyCircleUseCaseProvider;
    assert deleteMyCircleUseCaseProvider != null;
    this.deleteMyCircleUseCaseProvider = deleteMyCircleUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public MyCirclePresenter get() {  
    // The argument order must match the presenter constructor: list, delete, praise.
    return new MyCirclePresenter(getMyCircleUseCaseProvider.get(), deleteMyCircleUseCaseProvider.get(), praiseUseCaseProvider.get());  
  }

  public static Factory<MyCirclePresenter> create(
      Provider<GetMyCircleUseCase> getMyCircleUseCaseProvider,
      Provider<DeleteMyCircleUseCase> deleteMyCircleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    // The providers are passed on unchanged and in constructor order.
    return new MyCirclePresenter_Factory(getMyCircleUseCaseProvider, deleteMyCircleUseCaseProvider, praiseUseCaseProvider);  
  }
}
