/*
 * Dagger members injector for VisitorRecordFragment. create wraps a presenter provider, and
 * injectMembers rejects a null fragment, then sets the fragment's presenter field from that
 * provider. The static injectPresenter does the same without the null check.
 */
package com.elbedor.manage.modules.visitormodule.fragment;

import com.elbedor.manage.mvp.presenters.VisitorRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorRecordFragment_MembersInjector
    implements MembersInjector<VisitorRecordFragment> {
  private final Provider<VisitorRecordListPresenter> presenterProvider;

  public VisitorRecordFragment_MembersInjector(
      Provider<VisitorRecordListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitorRecordFragment> create(
      Provider<VisitorRecordListPresenter> presenterProvider) {
    return new VisitorRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitorRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the activity's injector, this one has no base-class member to fill first, so the
    // presenter is the only field set.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VisitorRecordFragment instance, Provider<VisitorRecordListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
