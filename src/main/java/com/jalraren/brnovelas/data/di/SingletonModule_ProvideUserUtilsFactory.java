package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds UserUtils over the application's private preferences file, with DataUtils. Does not
 * cache; each get() calls the module method again.
 */
public final class SingletonModule_ProvideUserUtilsFactory implements Factory<UserUtils> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public SingletonModule_ProvideUserUtilsFactory(Provider<Application> applicationProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public UserUtils get() {
    // Both providers are resolved on every call, in parameter order.
    return provideUserUtils(applicationProvider.get(), dataUtilsProvider.get());
  }

  public static SingletonModule_ProvideUserUtilsFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideUserUtilsFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static SingletonModule_ProvideUserUtilsFactory create(
      Provider<Application> applicationProvider, Provider<DataUtils> dataUtilsProvider) {
    return new SingletonModule_ProvideUserUtilsFactory(applicationProvider, dataUtilsProvider);
  }

  public static UserUtils provideUserUtils(Application application, DataUtils dataUtils) {
    // Throws here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideUserUtils(application, dataUtils));
  }
}
