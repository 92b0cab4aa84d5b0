/*
 * Dagger factory for RequestRepository that combines an AuthRetrofitApiService provider and a
 * UserUtils provider. get() reads both providers on each call and builds a fresh repository
 * through newInstance. The create overload taking javax.inject providers adapts each one with
 * Providers.asDaggerProvider, and the other keeps the Dagger providers as given.
 */
package com.zenverix.doramas.data.repository;

import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestRepository_Factory implements Factory<RequestRepository> {
  private final Provider<AuthRetrofitApiService> serviceProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public RequestRepository_Factory(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public RequestRepository get() {
    return newInstance(serviceProvider.get(), userUtilsProvider.get());
  }

  public static RequestRepository_Factory create(
      javax.inject.Provider<AuthRetrofitApiService> serviceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new RequestRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static RequestRepository_Factory create(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new RequestRepository_Factory(serviceProvider, userUtilsProvider);
  }

  // Builds the repository straight from concrete dependencies, without going through providers.
  public static RequestRepository newInstance(AuthRetrofitApiService service, UserUtils userUtils) {
    return new RequestRepository(service, userUtils);
  }
}
