/*
 * Dagger factory for UserRepository. get() pulls an AuthRetrofitApiService and a UserUtils from
 * the stored providers and builds a fresh repository on every call, with no caching of its own.
 * The static create overloads accept javax.inject or Dagger providers.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AuthRetrofitApiService> serviceProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public UserRepository_Factory(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(serviceProvider.get(), userUtilsProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so both overloads end up storing
   * the same Provider type.
   */
  public static UserRepository_Factory create(
      javax.inject.Provider<AuthRetrofitApiService> serviceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new UserRepository_Factory(Providers.asDaggerProvider(serviceProvider),
        Providers.asDaggerProvider(userUtilsProvider));
  }

  public static UserRepository_Factory create(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new UserRepository_Factory(serviceProvider, userUtilsProvider);
  }

  /**
   * Direct construction from ready instances, used by get() after resolving both providers.
   */
  public static UserRepository newInstance(AuthRetrofitApiService service, UserUtils userUtils) {
    return new UserRepository(service, userUtils);
  }
}
