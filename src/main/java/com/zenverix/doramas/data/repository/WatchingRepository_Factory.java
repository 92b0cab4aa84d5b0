/*
 * Dagger factory that builds WatchingRepository from a WatchingDao provider. get() asks the
 * provider for a DAO on every call and creates a new repository through newInstance. The create
 * overloads accept either provider type; the javax.inject one is wrapped with
 * Providers.asDaggerProvider.
 */
package com.zenverix.doramas.data.repository;

import com.zenverix.doramas.data.db.WatchingDao;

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

  public static WatchingRepository_Factory create(
      javax.inject.Provider<WatchingDao> watchingDaoProvider) {
    return new WatchingRepository_Factory(Providers.asDaggerProvider(watchingDaoProvider));
  }

  public static WatchingRepository_Factory create(Provider<WatchingDao> watchingDaoProvider) {
    return new WatchingRepository_Factory(watchingDaoProvider);
  }

  public static WatchingRepository newInstance(WatchingDao watchingDao) {
    return new WatchingRepository(watchingDao);
  }
}
