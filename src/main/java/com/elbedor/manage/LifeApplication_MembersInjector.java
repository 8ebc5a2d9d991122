/*
 * Sets LifeApplication's injected mInstrumentation field from a Provider. The constructor asserts
 * that the provider is non-null, and create simply wraps that constructor. injectMembers rejects a
 * null target with a NullPointerException and then takes a value from the provider. The static
 * injectMInstrumentation makes the same assignment for a single instance but skips the null check.
 */
package com.elbedor.manage;

import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeApplication_MembersInjector implements MembersInjector<LifeApplication> {
  private final Provider<ApplicationInstrumentation> mInstrumentationProvider;

  public LifeApplication_MembersInjector(Provider<ApplicationInstrumentation> mInstrumentationProvider) {  
    assert mInstrumentationProvider != null;
    this.mInstrumentationProvider = mInstrumentationProvider;
  }

  public static MembersInjector<LifeApplication> create(Provider<ApplicationInstrumentation> mInstrumentationProvider) {  
      return new LifeApplication_MembersInjector(mInstrumentationProvider);
  }

  @Override
  public void injectMembers(LifeApplication instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInstrumentation = mInstrumentationProvider.get();
  }

  public static void injectMInstrumentation(LifeApplication instance, Provider<ApplicationInstrumentation> mInstrumentationProvider) {  
    instance.mInstrumentation = mInstrumentationProvider.get();
  }
}
