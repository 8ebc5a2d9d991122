/*
 * Sets the presenter field of a MyCommentFragment from a Provider, either through a
 * MembersInjector instance or through the static injectPresenter. Each path calls get on the
 * provider once per fragment, so whether fragments share a presenter depends on the provider's
 * binding.
 */
package com.elbedor.manage.modules.minemodules.fragment;

import com.elbedor.manage.mvp.presenters.MyCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentFragment_MembersInjector
    implements MembersInjector<MyCommentFragment> {
  private final Provider<MyCommentPresenter> presenterProvider;

  public MyCommentFragment_MembersInjector(Provider<MyCommentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCommentFragment> create(
      Provider<MyCommentPresenter> presenterProvider) {
    return new MyCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCommentFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyCommentFragment instance, Provider<MyCommentPresenter> presenterProvider) {
    // Performs the same assignment as injectMembers, without its explicit null check on instance.
    instance.presenter = presenterProvider.get();
  }
}
