/*
 * Sets the presenter field of ExploreCircleByStaggeredFragment from a Provider, which is why that
 * field is package-private rather than private. create wraps a provider in a new injector;
 * injectMembers rejects a null fragment, while the static injectPresenter assigns without that
 * check.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.ExploreCircleByStaggeredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreCircleByStaggeredFragment_MembersInjector implements MembersInjector<ExploreCircleByStaggeredFragment> {
  private final Provider<ExploreCircleByStaggeredPresenter> presenterProvider;

  public ExploreCircleByStaggeredFragment_MembersInjector(Provider<ExploreCircleByStaggeredPresenter> presenterProvider) {  
    // A Java assert runs only when assertions are enabled, so a null provider is otherwise
    // accepted here and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreCircleByStaggeredFragment> create(Provider<ExploreCircleByStaggeredPresenter> presenterProvider) {  
      return new ExploreCircleByStaggeredFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExploreCircleByStaggeredFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Asks the provider on every injection and overwrites any presenter already set.
      instance.presenter = presenterProvider.get();
    }
  }

  public static void injectPresenter(ExploreCircleByStaggeredFragment instance, Provider<ExploreCircleByStaggeredPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
