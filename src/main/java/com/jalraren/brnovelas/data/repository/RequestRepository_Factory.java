/*
 * Dagger factory that keeps providers for the authenticated service and UserUtils and builds a new
 * RequestRepository from their current values on each get().
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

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

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so they match the Dagger-typed
   * fields; the next overload stores Dagger providers directly.
   */
  public static RequestRepository_Factory create(
      javax.inject.Provider<AuthRetrofitApiService> serviceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new RequestRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static RequestRepository_Factory create(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new RequestRepository_Factory(serviceProvider, userUtilsProvider);
  }

  /**
   * Constructs without providers, from dependencies already in hand; get() delegates here after
   * resolving both providers.
   */
  public static RequestRepository newInstance(AuthRetrofitApiService service, UserUtils userUtils) {
    return new RequestRepository(service, userUtils);
  }
}
