/*
 * Supplies AuthRepository instances for Dagger: get asks the held provider for a
 * RetrofitApiService on every call and builds a new repository around it, so repeated calls yield
 * separate instances. The two create overloads accept either provider type, and the javax.inject
 * one is adapted through Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.network.RetrofitApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  public AuthRepository_Factory(Provider<RetrofitApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthRepository_Factory create(javax.inject.Provider<RetrofitApiService> serviceProvider) {
    return new AuthRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static AuthRepository_Factory create(Provider<RetrofitApiService> serviceProvider) {
    return new AuthRepository_Factory(serviceProvider);
  }

  public static AuthRepository newInstance(RetrofitApiService service) {
    return new AuthRepository(service);
  }
}
