/*
 * Supplies WatchingRepository instances by passing a WatchingDao from the held provider into
 * SingletonModule.provideWatchingRepository. get() is the injection path. The two create overloads
 * accept either provider type, and a javax.inject provider is converted with
 * Providers.asDaggerProvider. provideWatchingRepository can also be called directly with a DAO.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.db.WatchingDao;
import com.jalraren.brnovelas.data.repository.WatchingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideWatchingRepositoryFactory implements Factory<WatchingRepository> {
  private final Provider<WatchingDao> watchingDaoProvider;

  public SingletonModule_ProvideWatchingRepositoryFactory(
      Provider<WatchingDao> watchingDaoProvider) {
    this.watchingDaoProvider = watchingDaoProvider;
  }

  @Override
  public WatchingRepository get() {
    return provideWatchingRepository(watchingDaoProvider.get());
  }

  public static SingletonModule_ProvideWatchingRepositoryFactory create(
      javax.inject.Provider<WatchingDao> watchingDaoProvider) {
    // Adapts the javax.inject provider so the constructor only ever stores a Dagger Provider.
    return new SingletonModule_ProvideWatchingRepositoryFactory(Providers.asDaggerProvider(watchingDaoProvider));
  }

  public static SingletonModule_ProvideWatchingRepositoryFactory create(
      Provider<WatchingDao> watchingDaoProvider) {
    return new SingletonModule_ProvideWatchingRepositoryFactory(watchingDaoProvider);
  }

  public static WatchingRepository provideWatchingRepository(WatchingDao watchingDao) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideWatchingRepository(watchingDao));
  }
}
