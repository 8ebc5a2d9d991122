/*
 * Makes a new MessageCommentPresenter on each get call from a fresh use case; create is a static
 * shortcut to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMessageCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCommentPresenter_Factory implements Factory<MessageCommentPresenter> {
  private final Provider<GetMessageCommentUseCase> useCaseProvider;

  public MessageCommentPresenter_Factory(Provider<GetMessageCommentUseCase> useCaseProvider) {  
    // The check runs only when JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MessageCommentPresenter get() {  
    return new MessageCommentPresenter(useCaseProvider.get());
  }

  public static Factory<MessageCommentPresenter> create(Provider<GetMessageCommentUseCase> useCaseProvider) {  
    return new MessageCommentPresenter_Factory(useCaseProvider);
  }
}
