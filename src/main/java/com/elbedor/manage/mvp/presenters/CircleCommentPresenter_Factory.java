/*
 * Supplies CircleCommentPresenter instances for Dagger. Each get call takes one comment use case
 * and one reply use case from their providers.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CircleCommentUseCase;
import com.elbedor.manage.domain.CircleReplyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleCommentPresenter_Factory implements Factory<CircleCommentPresenter> {
  private final Provider<CircleCommentUseCase> commentUseCaseProvider;
  private final Provider<CircleReplyUseCase> replyUseCaseProvider;

  public CircleCommentPresenter_Factory(Provider<CircleCommentUseCase> commentUseCaseProvider, Provider<CircleReplyUseCase> replyUseCaseProvider) {  
    // Assertions are checked only when enabled; without them, a null provider surfaces as a
    // NullPointerException once get runs.
    assert commentUseCaseProvider != null;
    this.commentUseCaseProvider = commentUseCaseProvider;
    assert replyUseCaseProvider != null;
    this.replyUseCaseProvider = replyUseCaseProvider;
  }

  @Override
  public CircleCommentPresenter get() {  
    // The argument order matches the presenter constructor: comment use case first, then the reply
    // use case.
    return new CircleCommentPresenter(commentUseCaseProvider.get(), replyUseCaseProvider.get());
  }

  /**
   * A static entry point equal to calling the constructor; the result is exposed only through the
   * Factory interface.
   */
  public static Factory<CircleCommentPresenter> create(Provider<CircleCommentUseCase> commentUseCaseProvider, Provider<CircleReplyUseCase> replyUseCaseProvider) {  
    return new CircleCommentPresenter_Factory(commentUseCaseProvider, replyUseCaseProvider);
  }
}
