/*
 * Dagger factory for HomeRepository: get() takes the current RetrofitApiService from its provider
 * and builds a new repository through newInstance on each call. The create overload taking a
 * javax.inject provider adapts it with Providers.asDaggerProvider, and the other stores a Dagger
 * provider directly.
 */
package com.zenverix.doramas.data.repository;

import com.zenverix.doramas.data.network.RetrofitApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  public HomeRepository_Factory(Provider<RetrofitApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static HomeRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider) {
    return new HomeRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static HomeRepository_Factory create(Provider<RetrofitApiService> serviceProvider) {
    return new HomeRepository_Factory(serviceProvider);
  }

  public static HomeRepository newInstance(RetrofitApiService service) {
    return new HomeRepository(service);
  }
}
