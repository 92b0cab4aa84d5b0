/*
 * Builds GenresRepository instances for Dagger from a provider of RetrofitApiService. get() pulls
 * a service from the provider on every call and passes it to newInstance, so each call yields a
 * new repository. The two create overloads differ only in the provider they accept: a javax.inject
 * provider is wrapped with Providers.asDaggerProvider, and a Dagger provider is used as is.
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
public final class GenresRepository_Factory implements Factory<GenresRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  public GenresRepository_Factory(Provider<RetrofitApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GenresRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static GenresRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider) {
    return new GenresRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static GenresRepository_Factory create(Provider<RetrofitApiService> serviceProvider) {
    return new GenresRepository_Factory(serviceProvider);
  }

  public static GenresRepository newInstance(RetrofitApiService service) {
    return new GenresRepository(service);
  }
}
