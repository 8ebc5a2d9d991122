/*
 * Produces JpushInstrumentation objects by passing the Context from contextProvider to
 * InstrumentationModule.providesJpushInstrumentation and rejecting a null result.
 */
package com.elbedor.manage.injections.modules;

import android.content.Context;

import com.elbedor.manage.instrumentation.JpushInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesJpushInstrumentationFactory
  implements Factory<JpushInstrumentation> {
  private final InstrumentationModule module;
  private final Provider<Context> contextProvider;

  public InstrumentationModule_ProvidesJpushInstrumentationFactory(
      InstrumentationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JpushInstrumentation get() {
    // Nothing is cached: each call reads the provider and asks the module again, so one instance
    // per graph relies on @Singleton handling outside this class.
    return Preconditions.checkNotNull(
        module.providesJpushInstrumentation(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JpushInstrumentation> create(
      InstrumentationModule module, Provider<Context> contextProvider) {
    return new InstrumentationModule_ProvidesJpushInstrumentationFactory(module, contextProvider);
  }
}
