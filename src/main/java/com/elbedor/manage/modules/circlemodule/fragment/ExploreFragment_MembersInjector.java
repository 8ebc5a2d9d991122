/*
 * Sets the presenter field of ExploreFragment from a Provider, which is why that field is
 * package-private. create wraps a provider; injectMembers throws for a null fragment, while the
 * static injectPresenter assigns without that check.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.ExplorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ExplorePresenter> presenterProvider;

  public ExploreFragment_MembersInjector(Provider<ExplorePresenter> presenterProvider) {  
    // This check runs only with Java assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider<ExplorePresenter> presenterProvider) {  
      return new ExploreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each call fetches from the provider and overwrites the current presenter.
      instance.presenter = presenterProvider.get();
    }
  }

  public static void injectPresenter(ExploreFragment instance, Provider<ExplorePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
