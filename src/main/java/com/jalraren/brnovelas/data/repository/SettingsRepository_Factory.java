/*
 * Dagger factory for SettingsRepository. get() pulls a RetrofitApiService and a DataUtils from the
 * stored providers and constructs a new repository on every call, so this factory caches nothing
 * itself. The create overloads accept either javax.inject or Dagger providers and adapt the former
 * with Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public SettingsRepository_Factory(Provider<RetrofitApiService> serviceProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(serviceProvider.get(), dataUtilsProvider.get());
  }

  /**
   * Adapts javax.inject providers so the factory only ever stores Dagger Provider instances.
   */
  public static SettingsRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new SettingsRepository_Factory(Providers.asDaggerProvider(serviceProvider),
        Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static SettingsRepository_Factory create(Provider<RetrofitApiService> serviceProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new SettingsRepository_Factory(serviceProvider, dataUtilsProvider);
  }

  /**
   * Builds the repository from ready instances and skips the providers entirely.
   */
  public static SettingsRepository newInstance(RetrofitApiService service, DataUtils dataUtils) {
    return new SettingsRepository(service, dataUtils);
  }
}
