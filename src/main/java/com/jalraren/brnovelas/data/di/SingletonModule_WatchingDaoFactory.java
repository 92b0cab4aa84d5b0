/*
 * Supplies the WatchingDao by handing the Application from the held provider to
 * SingletonModule.watchingDao. A WatchingDao is what
 * SingletonModule_ProvideWatchingRepositoryFactory consumes. The create overloads accept either
 * provider type, and watchingDao can be called with an Application directly.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.db.WatchingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_WatchingDaoFactory implements Factory<WatchingDao> {
  private final Provider<Application> appProvider;

  public SingletonModule_WatchingDaoFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WatchingDao get() {
    // The Application is resolved on every call, so each get() invokes SingletonModule.watchingDao
    // again.
    return watchingDao(appProvider.get());
  }

  public static SingletonModule_WatchingDaoFactory create(
      javax.inject.Provider<Application> appProvider) {
    return new SingletonModule_WatchingDaoFactory(Providers.asDaggerProvider(appProvider));
  }

  public static SingletonModule_WatchingDaoFactory create(Provider<Application> appProvider) {
    return new SingletonModule_WatchingDaoFactory(appProvider);
  }

  public static WatchingDao watchingDao(Application app) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.watchingDao(app));
  }
}
