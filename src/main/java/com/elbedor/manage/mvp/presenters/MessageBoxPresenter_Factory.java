/*
 * Makes a new MessageBoxPresenter on each get call from a fresh use case supplied by the provider;
 * create is a static shortcut to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMessageBoxUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxPresenter_Factory implements Factory<MessageBoxPresenter> {
  private final Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider;

  public MessageBoxPresenter_Factory(Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider) {  
    // The check runs only when JVM assertions are enabled.
    assert getMessageBoxUseCaseProvider != null;
    this.getMessageBoxUseCaseProvider = getMessageBoxUseCaseProvider;
  }

  @Override
  public MessageBoxPresenter get() {  
    return new MessageBoxPresenter(getMessageBoxUseCaseProvider.get());
  }

  public static Factory<MessageBoxPresenter> create(Provider<GetMessageBoxUseCase> getMessageBoxUseCaseProvider) {  
    return new MessageBoxPresenter_Factory(getMessageBoxUseCaseProvider);
  }
}
