/*
 * Creates CircleDetailPresenter instances for Dagger. Each get call pulls a detail use case, a
 * comment-list use case and a praise use case from their providers, so every presenter gets
 * whatever instances those providers return at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleCommentUseCase;
import com.elbedor.manage.domain.GetCircleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  private final Provider<GetCircleDetailUseCase> getCircleDetailUseCaseProvider;
  private final Provider<GetCircleCommentUseCase> getCircleCommentUseCaseProvider;
  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public CircleDetailPresenter_Factory(Provider<GetCircleDetailUseCase> getCircleDetailUseCaseProvider, Provider<GetCircleCommentUseCase> getCircleCommentUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get.
    assert getCircleDetailUseCaseProvider != null;
    this.getCircleDetailUseCaseProvider = getCircleDetailUseCaseProvider;
    assert getCircleCommentUseCaseProvider != null;
    this.getCircleCommentUseCaseProvider = getCircleCommentUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public CircleDetailPresenter get() {  
    // The argument order must match the presenter constructor: detail, then comments, then praise.
    // All three are use-case types of different classes, so a swap would not compile.
    return new CircleDetailPresenter(getCircleDetailUseCaseProvider.get(), getCircleCommentUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  /**
   * A static way to build the factory, equal to the constructor and returned as the Factory
   * interface.
   */
  public static Factory<CircleDetailPresenter> create(Provider<GetCircleDetailUseCase> getCircleDetailUseCaseProvider, Provider<GetCircleCommentUseCase> getCircleCommentUseCaseProvider, Provider<CirclePraiseUseCase> praiseUseCaseProvider) {  
    return new CircleDetailPresenter_Factory(getCircleDetailUseCaseProvider, getCircleCommentUseCaseProvider, praiseUseCaseProvider);
  }
}
