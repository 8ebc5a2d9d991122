/*
 * Creates CommunityListPresenter with a use case taken from the provider on every get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetCommunityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityListPresenter_Factory implements Factory<CommunityListPresenter> {
  private final Provider<GetCommunityUseCase> useCaseProvider;

  public CommunityListPresenter_Factory(
      Provider<GetCommunityUseCase> useCaseProvider) {  
    // Enforced only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommunityListPresenter get() {  
    // Returns a new presenter each time.
    return new CommunityListPresenter(useCaseProvider.get());
  }

  public static Factory<CommunityListPresenter> create(
      Provider<GetCommunityUseCase> useCaseProvider) {  
    return new CommunityListPresenter_Factory(useCaseProvider);
  }
}
