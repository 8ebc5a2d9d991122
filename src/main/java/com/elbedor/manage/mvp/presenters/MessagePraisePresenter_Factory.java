/*
 * Makes a new MessagePraisePresenter on each get call from a fresh use case; create is a static
 * shortcut to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMessagePraiseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePraisePresenter_Factory implements Factory<MessagePraisePresenter> {
  private final Provider<GetMessagePraiseUseCase> useCaseProvider;

  public MessagePraisePresenter_Factory(Provider<GetMessagePraiseUseCase> useCaseProvider) {  
    // The check runs only when JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MessagePraisePresenter get() {  
    return new MessagePraisePresenter(useCaseProvider.get());
  }

  public static Factory<MessagePraisePresenter> create(Provider<GetMessagePraiseUseCase> useCaseProvider) {  
    return new MessagePraisePresenter_Factory(useCaseProvider);
  }
}
