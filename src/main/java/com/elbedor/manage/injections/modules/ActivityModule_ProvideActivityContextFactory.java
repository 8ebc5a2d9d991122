/*
 * Hands Dagger the activity that ActivityModule provides. The get method asks the module on every
 * call and refuses a null result, create builds a factory for a module, and the static proxy calls
 * the module directly with no null check.
 */
package com.elbedor.manage.injections.modules;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for ActivityModule.provideActivityContext, written by hand in the generated
 * form.
 */
public final class ActivityModule_ProvideActivityContextFactory
    implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the @Provides method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivityContext()}. */
  public static AppCompatActivity proxyProvideActivityContext(ActivityModule instance) {
    return instance.provideActivityContext();
  }
}
