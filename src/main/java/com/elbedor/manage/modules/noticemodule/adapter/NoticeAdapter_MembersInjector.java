package com.elbedor.manage.modules.noticemodule.adapter;

import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills NoticeAdapter's injected field from a provider. injectMembers rejects a null target and
 * then sets mOssFileHelper from the provider; the static helper does the same assignment with no
 * null check.
 */
public final class NoticeAdapter_MembersInjector implements MembersInjector<NoticeAdapter> {
  private final Provider<OSSFileHelper> mOssFileHelperProvider;

  public NoticeAdapter_MembersInjector(Provider<OSSFileHelper> mOssFileHelperProvider) {
    // This is a Java assert, so it only runs when assertions are enabled; otherwise a null
    // provider is stored and fails later on get().
    assert mOssFileHelperProvider != null;
    this.mOssFileHelperProvider = mOssFileHelperProvider;
  }

  public static MembersInjector<NoticeAdapter> create(
      Provider<OSSFileHelper> mOssFileHelperProvider) {
    return new NoticeAdapter_MembersInjector(mOssFileHelperProvider);
  }

  @Override
  public void injectMembers(NoticeAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made for each injection, so whether adapters share one helper depends on
    // the provider's scope.
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }

  public static void injectMOssFileHelper(
      NoticeAdapter instance, Provider<OSSFileHelper> mOssFileHelperProvider) {
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }
}
