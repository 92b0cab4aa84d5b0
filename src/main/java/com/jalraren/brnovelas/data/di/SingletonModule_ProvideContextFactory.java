/*
 * Dagger factory that turns the Application binding into the Context binding. Each get() resolves
 * the Application provider and returns its application context through SingletonModule.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public SingletonModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static SingletonModule_ProvideContextFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // end up with the same field type.
    return new SingletonModule_ProvideContextFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static SingletonModule_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new SingletonModule_ProvideContextFactory(applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideContext(application));
  }
}
