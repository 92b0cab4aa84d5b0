package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.db.SeasonsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Does not cache: each get() resolves the application again and calls the module method.
 */
public final class SingletonModule_ProvideSeasonsDaoFactory implements Factory<SeasonsDao> {
  private final Provider<Application> applicationProvider;

  public SingletonModule_ProvideSeasonsDaoFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeasonsDao get() {
    return provideSeasonsDao(applicationProvider.get());
  }

  public static SingletonModule_ProvideSeasonsDaoFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideSeasonsDaoFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static SingletonModule_ProvideSeasonsDaoFactory create(
      Provider<Application> applicationProvider) {
    return new SingletonModule_ProvideSeasonsDaoFactory(applicationProvider);
  }

  public static SeasonsDao provideSeasonsDao(Application application) {
    // Throws here if the module method returns null, so a missing DAO shows up at injection time.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideSeasonsDao(application));
  }
}
