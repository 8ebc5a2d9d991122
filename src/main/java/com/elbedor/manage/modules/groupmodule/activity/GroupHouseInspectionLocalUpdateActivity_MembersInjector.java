/*
 * Fills the activity's injected fields: the navigator through BaseActivity_MembersInjector and
 * mPresenter from its provider. The presenter is fetched with get() on each injection, so whether
 * it is shared depends on the provider's scope.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionLocalUpdatePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionLocalUpdateActivity_MembersInjector implements MembersInjector<GroupHouseInspectionLocalUpdateActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionLocalUpdatePresenter> mPresenterProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled.
   */
  public GroupHouseInspectionLocalUpdateActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionLocalUpdatePresenter> mPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionLocalUpdateActivity> create(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionLocalUpdatePresenter> mPresenterProvider) {  
      return new GroupHouseInspectionLocalUpdateActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionLocalUpdateActivity instance) {  
    // A null instance fails at once with a NullPointerException rather than deeper inside the
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, pulling a fresh value from the provider.
   */
  public static void injectMPresenter(GroupHouseInspectionLocalUpdateActivity instance, Provider<GroupHouseInspectionLocalUpdatePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
