/*
 * Dagger factory for EpisodeDao. get() resolves the Application and lets SingletonModule take the
 * DAO from EpisodesDatabase.getInstance, so the database object itself never passes through this
 * factory.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.db.EpisodeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideEpisodeDaoFactory implements Factory<EpisodeDao> {
  private final Provider<Application> applicationProvider;

  public SingletonModule_ProvideEpisodeDaoFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EpisodeDao get() {
    return provideEpisodeDao(applicationProvider.get());
  }

  public static SingletonModule_ProvideEpisodeDaoFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, giving both overloads the
    // same stored provider type.
    return new SingletonModule_ProvideEpisodeDaoFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static SingletonModule_ProvideEpisodeDaoFactory create(
      Provider<Application> applicationProvider) {
    return new SingletonModule_ProvideEpisodeDaoFactory(applicationProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns a null
   * DAO.
   */
  public static EpisodeDao provideEpisodeDao(Application application) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideEpisodeDao(application));
  }
}
