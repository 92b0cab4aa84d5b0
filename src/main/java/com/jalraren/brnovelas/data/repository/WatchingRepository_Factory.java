/*
 * Dagger factory for WatchingRepository. get() fetches a WatchingDao from its provider and builds
 * a new repository on every call. The create overloads accept either provider type and normalise
 * it to a Dagger Provider before storing it.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.db.WatchingDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WatchingRepository_Factory implements Factory<WatchingRepository> {
  private final Provider<WatchingDao> watchingDaoProvider;

  public WatchingRepository_Factory(Provider<WatchingDao> watchingDaoProvider) {
    this.watchingDaoProvider = watchingDaoProvider;
  }

  @Override
  public WatchingRepository get() {
    return newInstance(watchingDaoProvider.get());
  }

  /**
   * The javax.inject provider is adapted with Providers.asDaggerProvider, so the stored field is
   * always a Dagger Provider.
   */
  public static WatchingRepository_Factory create(
      javax.inject.Provider<WatchingDao> watchingDaoProvider) {
    return new WatchingRepository_Factory(Providers.asDaggerProvider(watchingDaoProvider));
  }

  public static WatchingRepository_Factory create(Provider<WatchingDao> watchingDaoProvider) {
    return new WatchingRepository_Factory(watchingDaoProvider);
  }

  /**
   * Bypasses the provider and builds the repository from a DAO the caller already holds.
   */
  public static WatchingRepository newInstance(WatchingDao watchingDao) {
    return new WatchingRepository(watchingDao);
  }
}
