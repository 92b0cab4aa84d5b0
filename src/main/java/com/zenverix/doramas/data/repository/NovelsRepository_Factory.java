/*
 * Supplies NovelsRepository instances to Dagger from four providers: the public API service, the
 * authenticated API service, NovelsDao and UserUtils. get() asks each provider for a value on
 * every call and hands the values to newInstance in constructor order, producing a new repository
 * each time. The javax.inject create overload wraps each provider with Providers.asDaggerProvider
 * before calling the constructor. The Dagger-provider overload passes its providers through
 * unchanged.
 */
package com.zenverix.doramas.data.repository;

import com.zenverix.doramas.data.db.NovelsDao;
import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.network.RetrofitApiService;
import com.zenverix.doramas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NovelsRepository_Factory implements Factory<NovelsRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  private final Provider<AuthRetrofitApiService> authServiceProvider;

  private final Provider<NovelsDao> novelsDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public NovelsRepository_Factory(Provider<RetrofitApiService> serviceProvider,
      Provider<AuthRetrofitApiService> authServiceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.novelsDaoProvider = novelsDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public NovelsRepository get() {
    // Providers are queried in constructor order. Whether each returns a shared or a fresh object
    // is decided by the provider, not here.
    return newInstance(serviceProvider.get(), authServiceProvider.get(), novelsDaoProvider.get(), userUtilsProvider.get());
  }

  public static NovelsRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider,
      javax.inject.Provider<AuthRetrofitApiService> authServiceProvider,
      javax.inject.Provider<NovelsDao> novelsDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new NovelsRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(authServiceProvider), Providers.asDaggerProvider(novelsDaoProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static NovelsRepository_Factory create(Provider<RetrofitApiService> serviceProvider,
      Provider<AuthRetrofitApiService> authServiceProvider, Provider<NovelsDao> novelsDaoProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new NovelsRepository_Factory(serviceProvider, authServiceProvider, novelsDaoProvider, userUtilsProvider);
  }

  // Constructs the repository directly from ready dependencies, without going through providers.
  public static NovelsRepository newInstance(RetrofitApiService service,
      AuthRetrofitApiService authService, NovelsDao novelsDao, UserUtils userUtils) {
    return new NovelsRepository(service, authService, novelsDao, userUtils);
  }
}
