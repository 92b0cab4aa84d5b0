/*
 * Dagger factory for FavoritesRepository that holds providers for the authenticated service, the
 * NovelsDao and UserUtils. get() resolves all three providers on every call and builds a new
 * repository through newInstance; the factory caches nothing.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<AuthRetrofitApiService> serviceProvider;

  private final Provider<NovelsDao> novelsDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public FavoritesRepository_Factory(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.novelsDaoProvider = novelsDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public FavoritesRepository get() {
    return newInstance(serviceProvider.get(), novelsDaoProvider.get(), userUtilsProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each with Providers.asDaggerProvider,
   * so both provider kinds end up in the same Dagger-typed fields.
   */
  public static FavoritesRepository_Factory create(
      javax.inject.Provider<AuthRetrofitApiService> serviceProvider,
      javax.inject.Provider<NovelsDao> novelsDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new FavoritesRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(novelsDaoProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static FavoritesRepository_Factory create(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    return new FavoritesRepository_Factory(serviceProvider, novelsDaoProvider, userUtilsProvider);
  }

  /**
   * Calls the constructor with the arguments in declared order. get() uses it, and code that
   * already holds the dependencies can call it too.
   */
  public static FavoritesRepository newInstance(AuthRetrofitApiService service,
      NovelsDao novelsDao, UserUtils userUtils) {
    return new FavoritesRepository(service, novelsDao, userUtils);
  }
}
