/*
 * Fills the injectable fields of ModifyPasswordActivity from two providers. The navigator is set
 * through the base activity's own injector, and the presenter is assigned directly. create builds
 * the injector, injectMembers performs a full injection, and injectMPresenter sets only the
 * presenter.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import com.elbedor.manage.mvp.presenters.ModifyPasswordPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ModifyPasswordPresenter> mPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<ModifyPasswordPresenter> mPresenterProvider) {
    // Providers are checked only by assert. A null provider therefore gets through unless
    // assertions are enabled, and it fails later when injectMembers calls get() on it.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<ModifyPasswordPresenter> mPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then the presenter, so both are in place before the
    // activity uses either.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection calls get() once, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ModifyPasswordActivity instance, Provider<ModifyPasswordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
