/*
 * Supplies CommitOrderPresenter instances, pulling the use case from its provider on each get.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CommitOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitOrderPresenter_Factory implements Factory<CommitOrderPresenter> {
  private final Provider<CommitOrderUseCase> useCaseProvider;

  public CommitOrderPresenter_Factory(
      Provider<CommitOrderUseCase> useCaseProvider) {  
    // The null check exists only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommitOrderPresenter get() {  
    return new CommitOrderPresenter(useCaseProvider.get());
  }

  public static Factory<CommitOrderPresenter> create(
      Provider<CommitOrderUseCase> useCaseProvider) {  
    return new CommitOrderPresenter_Factory(useCaseProvider);
  }
}
