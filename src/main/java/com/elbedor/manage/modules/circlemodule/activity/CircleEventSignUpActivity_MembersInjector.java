/*
 * Fills the injected fields of a CircleEventSignUpActivity: first the navigator declared in the
 * base activity, through BaseActivity_MembersInjector, then the presenter from its provider. The
 * constructor and create only keep the two providers. injectMembers does the work, and
 * injectPresenter sets only the presenter field and leaves the navigator untouched.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import com.elbedor.manage.mvp.presenters.CircleEventSignUpPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleEventSignUpActivity_MembersInjector implements MembersInjector<CircleEventSignUpActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CircleEventSignUpPresenter> presenterProvider;

  public CircleEventSignUpActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CircleEventSignUpPresenter> presenterProvider) {
    // These asserts take effect only with assertions enabled. Without them a null provider is
    // first noticed when injectMembers calls it.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleEventSignUpActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CircleEventSignUpPresenter> presenterProvider) {
    return new CircleEventSignUpActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircleEventSignUpActivity instance) {
    // A null activity fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The presenter is taken from presenterProvider.get() on each injection. Whether it is shared
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CircleEventSignUpActivity instance, Provider<CircleEventSignUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
