/*
 * Sets NeighborsFragment's presenter field from a Provider<NeighborsPresenter>, either through
 * injectMembers on an injector made by create or through the static injectPresenter. Each call
 * takes its value from provider.get().
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.NeighborsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborsFragment_MembersInjector implements MembersInjector<NeighborsFragment> {
  private final Provider<NeighborsPresenter> presenterProvider;

  public NeighborsFragment_MembersInjector(Provider<NeighborsPresenter> presenterProvider) {  
    // This null check is a Java assert, so it runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NeighborsFragment> create(Provider<NeighborsPresenter> presenterProvider) {  
      return new NeighborsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NeighborsFragment instance) {  
    // A null fragment fails here with a NullPointerException, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(NeighborsFragment instance, Provider<NeighborsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
