/*
 * Dagger factory for DataUtils. get() resolves the Application and passes it to
 * SingletonModule.provideDataInstanceUtils, which returns DataUtils.getInstance for the
 * application context.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideDataInstanceUtilsFactory implements Factory<DataUtils> {
  private final Provider<Application> appProvider;

  public SingletonModule_ProvideDataInstanceUtilsFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DataUtils get() {
    return provideDataInstanceUtils(appProvider.get());
  }

  public static SingletonModule_ProvideDataInstanceUtilsFactory create(
      javax.inject.Provider<Application> appProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads store the
    // same provider type.
    return new SingletonModule_ProvideDataInstanceUtilsFactory(Providers.asDaggerProvider(appProvider));
  }

  public static SingletonModule_ProvideDataInstanceUtilsFactory create(
      Provider<Application> appProvider) {
    return new SingletonModule_ProvideDataInstanceUtilsFactory(appProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static DataUtils provideDataInstanceUtils(Application app) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideDataInstanceUtils(app));
  }
}
