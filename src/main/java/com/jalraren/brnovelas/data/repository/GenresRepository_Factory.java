/*
 * Dagger factory that holds one RetrofitApiService provider and builds a new GenresRepository from
 * that provider's current value on every get() call.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.network.RetrofitApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GenresRepository_Factory implements Factory<GenresRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  public GenresRepository_Factory(Provider<RetrofitApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GenresRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
   * Dagger provider as given.
   */
  public static GenresRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider) {
    return new GenresRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static GenresRepository_Factory create(Provider<RetrofitApiService> serviceProvider) {
    return new GenresRepository_Factory(serviceProvider);
  }

  /**
   * Builds directly from a resolved service, without any provider.
   */
  public static GenresRepository newInstance(RetrofitApiService service) {
    return new GenresRepository(service);
  }
}
