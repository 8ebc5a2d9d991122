/*
 * Makes a new MessageListPresenter on each get call from a fresh GetMessageListUseCase taken from
 * the provider; create is a static shortcut to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMessageListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<GetMessageListUseCase> getMessageListUseCaseProvider;

  public MessageListPresenter_Factory(Provider<GetMessageListUseCase> getMessageListUseCaseProvider) {  
    // The check runs only when JVM assertions are enabled.
    assert getMessageListUseCaseProvider != null;
    this.getMessageListUseCaseProvider = getMessageListUseCaseProvider;
  }

  @Override
  public MessageListPresenter get() {  
    return new MessageListPresenter(getMessageListUseCaseProvider.get());
  }

  public static Factory<MessageListPresenter> create(Provider<GetMessageListUseCase> getMessageListUseCaseProvider) {  
    return new MessageListPresenter_Factory(getMessageListUseCaseProvider);
  }
}
