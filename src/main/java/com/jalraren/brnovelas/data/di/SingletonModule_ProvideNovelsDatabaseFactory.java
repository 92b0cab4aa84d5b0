package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.db.NovelsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Does not cache: each get() resolves the application again and calls the module method, which
 * returns the process-wide database instance.
 */
public final class SingletonModule_ProvideNovelsDatabaseFactory implements Factory<NovelsDatabase> {
  private final Provider<Application> applicationProvider;

  public SingletonModule_ProvideNovelsDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelsDatabase get() {
    return provideNovelsDatabase(applicationProvider.get());
  }

  public static SingletonModule_ProvideNovelsDatabaseFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideNovelsDatabaseFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static SingletonModule_ProvideNovelsDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new SingletonModule_ProvideNovelsDatabaseFactory(applicationProvider);
  }

  public static NovelsDatabase provideNovelsDatabase(Application application) {
    // Throws here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideNovelsDatabase(application));
  }
}
