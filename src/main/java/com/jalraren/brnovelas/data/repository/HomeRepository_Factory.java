/*
 * Dagger factory holding one RetrofitApiService provider; each get() resolves that provider and
 * returns a new HomeRepository through newInstance.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.network.RetrofitApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  public HomeRepository_Factory(Provider<RetrofitApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the Dagger-typed
   * field.
   */
  public static HomeRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider) {
    return new HomeRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static HomeRepository_Factory create(Provider<RetrofitApiService> serviceProvider) {
    return new HomeRepository_Factory(serviceProvider);
  }

  /**
   * Constructs from an already-resolved service, skipping the provider.
   */
  public static HomeRepository newInstance(RetrofitApiService service) {
    return new HomeRepository(service);
  }
}
