/*
 * Fills OpinionActivity's injected fields from two providers. injectMembers first sets the base
 * class's navigator through BaseActivity_MembersInjector and then sets optionPresenter. create is
 * a static factory for the same constructor.
 */
package com.elbedor.manage.ui.activities;

import com.elbedor.manage.mvp.presenters.OptionPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OptionPresenter> optionPresenterProvider;

  public OpinionActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OptionPresenter> optionPresenterProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider is stored unchecked.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert optionPresenterProvider != null;
    this.optionPresenterProvider = optionPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OptionPresenter> optionPresenterProvider) {
    return new OpinionActivity_MembersInjector(mNavigatorProvider, optionPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Every injection calls get() again, so whether the presenter is new or shared depends on how
    // the provider was bound.
    instance.optionPresenter = optionPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the navigator untouched.
   */
  public static void injectOptionPresenter(
      OpinionActivity instance, Provider<OptionPresenter> optionPresenterProvider) {
    instance.optionPresenter = optionPresenterProvider.get();
  }
}
