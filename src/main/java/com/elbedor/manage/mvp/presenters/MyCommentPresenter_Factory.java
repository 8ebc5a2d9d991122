/*
 * Builds MyCommentPresenter instances for injection. Each get call takes a list use case and a
 * delete use case from the stored providers and passes them to the constructor. create is a static
 * shortcut for the two-provider constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.DeleteMyCommentUseCase;
import com.elbedor.manage.domain.GetMyCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentPresenter_Factory implements Factory<MyCommentPresenter> {
  private final Provider<GetMyCommentUseCase> getMyCommentUseCaseProvider;

  private final Provider<DeleteMyCommentUseCase> deleteMyCommentUseCaseProvider;

  public MyCommentPresenter_Factory(
      Provider<GetMyCommentUseCase> getMyCommentUseCaseProvider,
      Provider<DeleteMyCommentUseCase> deleteMyCommentUseCaseProvider) {  
    // These asserts run only with JVM assertions enabled, so null providers pass silently
    // otherwise.
    assert getMyCommentUseCaseProvider != null;
    this.getMyCommentUseCaseProvider = getMyCommentUseCaseProvider;
    assert deleteMyCommentUseCaseProvider != null;
    this.deleteMyCommentUseCaseProvider = deleteMyCommentUseCaseProvider;
  }

  @Override
  public MyCommentPresenter get() {  
    // The argument order matches the presenter constructor: the list use case, then the delete use
    // case.
    return new MyCommentPresenter(getMyCommentUseCaseProvider.get(), deleteMyCommentUseCaseProvider.get());  
  }

  public static Factory<MyCommentPresenter> create(
      Provider<GetMyCommentUseCase> getMyCommentUseCaseProvider,
      Provider<DeleteMyCommentUseCase> deleteMyCommentUseCaseProvider) {  
    return new MyCommentPresenter_Factory(getMyCommentUseCaseProvider, deleteMyCommentUseCaseProvider);  
  }
}
