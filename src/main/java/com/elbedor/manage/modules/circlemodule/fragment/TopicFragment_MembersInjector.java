/*
 * Sets TopicFragment's presenter field from a Provider<TopicPresenter>, either through
 * injectMembers on an injector made by create or through the static injectPresenter. Each call
 * draws its value with provider.get().
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<TopicPresenter> presenterProvider;

  public TopicFragment_MembersInjector(Provider<TopicPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicFragment> create(Provider<TopicPresenter> presenterProvider) {  
      return new TopicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {  
    // injectMembers rejects a null fragment with a NullPointerException; injectPresenter makes no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TopicFragment instance, Provider<TopicPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
