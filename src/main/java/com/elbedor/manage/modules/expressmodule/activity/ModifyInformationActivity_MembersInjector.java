/*
 * Fills the injected fields of a ModifyInformationActivity: the base activity's navigator through
 * that class's own injector, and the ModifyInformationPresenter from its provider. The activity
 * asks its component for this in onCreate, before attachView, which needs the presenter in place.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import com.elbedor.manage.mvp.presenters.ModifyInformationPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInformationActivity_MembersInjector implements MembersInjector<ModifyInformationActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<ModifyInformationPresenter> mPresenterProvider;

  public ModifyInformationActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<ModifyInformationPresenter> mPresenterProvider) {  
    // Active only under Java assertions; without them a null provider is kept and fails at the
    // first get.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyInformationActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<ModifyInformationPresenter> mPresenterProvider) {
      return new ModifyInformationActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyInformationActivity instance) {
    // Rejects a null activity before writing any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator comes first, so the scan buttons wired later in setData find it set. The
    // presenter is then taken from its provider on each injection.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Writes only the presenter field, leaving the navigator as it was.
   */
  public static void injectMPresenter(
      ModifyInformationActivity instance, Provider<ModifyInformationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
