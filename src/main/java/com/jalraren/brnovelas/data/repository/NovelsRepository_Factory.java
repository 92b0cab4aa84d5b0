/*
 * Dagger factory for NovelsRepository that stores providers for the plain service, the
 * authenticated service, NovelsDao and UserUtils. Each get() resolves all four providers in
 * constructor order and returns a new repository via newInstance, so the factory holds no instance
 * of its own.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NovelsRepository_Factory implements Factory<NovelsRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  private final Provider<AuthRetrofitApiService> authServiceProvider;

  private final Provider<NovelsDao> novelsDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Only assigns fields; no provider is resolved here, so building the factory creates no
   * dependency.
   */
  public NovelsRepository_Factory(Provider<RetrofitApiService> serviceProvider,
      Provider<AuthRetrofitApiService> authServiceProvider, Provider<NovelsDao> novelsDaoProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.novelsDaoProvider = novelsDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public NovelsRepository get() {
    return newInstance(serviceProvider.get(), authServiceProvider.get(), novelsDaoProvider.get(), userUtilsProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider before delegating
   * to the constructor, giving one field type for both entry points.
   */
  public static NovelsRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider,
      javax.inject.Provider<AuthRetrofitApiService> authServiceProvider,
      javax.inject.Provider<NovelsDao> novelsDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new NovelsRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(authServiceProvider), Providers.asDaggerProvider(novelsDaoProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  /**
   * Dagger providers need no adapting and are stored as given.
   */
  public static NovelsRepository_Factory create(Provider<RetrofitApiService> serviceProvider,
      Provider<AuthRetrofitApiService> authServiceProvider, Provider<NovelsDao> novelsDaoProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new NovelsRepository_Factory(serviceProvider, authServiceProvider, novelsDaoProvider, userUtilsProvider);
  }

  /**
   * Bypasses the providers entirely and constructs from resolved values.
   */
  public static NovelsRepository newInstance(RetrofitApiService service,
      AuthRetrofitApiService authService, NovelsDao novelsDao, UserUtils userUtils) {
    return new NovelsRepository(service, authService, novelsDao, userUtils);
  }
}
