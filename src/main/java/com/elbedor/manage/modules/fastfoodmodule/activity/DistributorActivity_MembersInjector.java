/*
 * Fills the injected fields of DistributorActivity from two providers. injectMembers sets the
 * navigator through the base activity's injector and the presenter from its own provider; create
 * builds an instance, and injectPrestener sets only the presenter.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.DistrbutionPrestener;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributorActivity_MembersInjector implements MembersInjector<DistributorActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<DistrbutionPrestener> prestenerProvider;

  public DistributorActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<DistrbutionPrestener> prestenerProvider) {  
    // These assertions check the providers only when Java assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert prestenerProvider != null;
    this.prestenerProvider = prestenerProvider;
  }

  public static MembersInjector<DistributorActivity> create(Provider<Navigator> mNavigatorProvider, Provider<DistrbutionPrestener> prestenerProvider) {  
      return new DistributorActivity_MembersInjector(mNavigatorProvider, prestenerProvider); 
  }

  @Override
  public void injectMembers(DistributorActivity instance) {  
    // A null activity is rejected with an exception before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection asks the provider again, so what the activity gets depends on that provider's
    // scope.
    instance.prestener = prestenerProvider.get();
  }

  public static void injectPrestener(DistributorActivity instance, Provider<DistrbutionPrestener> prestenerProvider) {  
    instance.prestener = prestenerProvider.get();
  }
}
