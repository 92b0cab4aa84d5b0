package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Does not cache: each get() resolves the application again and calls the module method.
 */
public final class SingletonModule_ProvideEpisodesUtilsFactory implements Factory<EpisodesUtils> {
  private final Provider<Application> applicationProvider;

  public SingletonModule_ProvideEpisodesUtilsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EpisodesUtils get() {
    return provideEpisodesUtils(applicationProvider.get());
  }

  public static SingletonModule_ProvideEpisodesUtilsFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideEpisodesUtilsFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static SingletonModule_ProvideEpisodesUtilsFactory create(
      Provider<Application> applicationProvider) {
    return new SingletonModule_ProvideEpisodesUtilsFactory(applicationProvider);
  }

  public static EpisodesUtils provideEpisodesUtils(Application application) {
    // Throws here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideEpisodesUtils(application));
  }
}
