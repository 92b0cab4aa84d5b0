/*
 * Dagger factory that builds UserRepository from two providers, one for the authenticated service
 * and one for UserUtils. get() pulls a value from each provider on every call and passes both to
 * newInstance. Whether the same repository is reused is decided outside this class.
 */
package com.zenverix.doramas.data.repository;

import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.utils.UserUtils;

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
    // Both providers are asked in argument order, service first, then UserUtils.
    return newInstance(serviceProvider.get(), userUtilsProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor's Dagger Provider parameters are satisfied.
   */
  public static UserRepository_Factory create(
      javax.inject.Provider<AuthRetrofitApiService> serviceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new UserRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static UserRepository_Factory create(Provider<AuthRetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new UserRepository_Factory(serviceProvider, userUtilsProvider);
  }

  /**
   * Builds a repository directly from ready values without any provider.
   */
  public static UserRepository newInstance(AuthRetrofitApiService service, UserUtils userUtils) {
    return new UserRepository(service, userUtils);
  }
}
