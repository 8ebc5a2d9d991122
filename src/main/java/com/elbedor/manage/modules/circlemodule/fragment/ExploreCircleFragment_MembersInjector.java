/*
 * Sets the presenter field of ExploreCircleFragment from a Provider, which is why that field is
 * package-private. create wraps a provider; injectMembers throws NullPointerException for a null
 * fragment, while the static injectPresenter assigns directly without that check.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.ExploreCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreCircleFragment_MembersInjector implements MembersInjector<ExploreCircleFragment> {
  private final Provider<ExploreCirclePresenter> presenterProvider;

  public ExploreCircleFragment_MembersInjector(Provider<ExploreCirclePresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreCircleFragment> create(Provider<ExploreCirclePresenter> presenterProvider) {  
      return new ExploreCircleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExploreCircleFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Takes a fresh value from the provider on each call, replacing any presenter already set.
      instance.presenter = presenterProvider.get();
    }
  }

  public static void injectPresenter(ExploreCircleFragment instance, Provider<ExploreCirclePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
