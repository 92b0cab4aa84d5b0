/*
 * Dagger factory that builds a ServerEpisodesDataSource from providers of its three dependencies.
 * The create overloads accept either javax.inject or Dagger providers. get pulls each dependency
 * on every call and passes them to newInstance, which calls the injected constructor.
 */
package com.jalraren.brnovelas.data.source;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServerEpisodesDataSource_Factory implements Factory<ServerEpisodesDataSource> {
  private final Provider<RetrofitApiService> serviceProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public ServerEpisodesDataSource_Factory(Provider<RetrofitApiService> serviceProvider,
      Provider<UserUtils> userUtilsProvider, Provider<DataUtils> dataUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public ServerEpisodesDataSource get() {
    // Each call yields a new instance, and whether the dependencies are shared depends on how
    // their providers are scoped.
    return newInstance(serviceProvider.get(), userUtilsProvider.get(), dataUtilsProvider.get());
  }

  public static ServerEpisodesDataSource_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Wraps each javax.inject provider so that all the stored fields share the Dagger Provider
    // type.
    return new ServerEpisodesDataSource_Factory(Providers.asDaggerProvider(serviceProvider),
        Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static ServerEpisodesDataSource_Factory create(
      Provider<RetrofitApiService> serviceProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new ServerEpisodesDataSource_Factory(serviceProvider, userUtilsProvider, dataUtilsProvider);
  }

  public static ServerEpisodesDataSource newInstance(RetrofitApiService service,
      UserUtils userUtils, DataUtils dataUtils) {
    // Bypasses the providers, letting callers supply the dependencies directly.
    return new ServerEpisodesDataSource(service, userUtils, dataUtils);
  }
}
