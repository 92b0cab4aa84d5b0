/*
 * Creates a SettingsRepository on each get() by pulling a RetrofitApiService and a DataUtils from
 * their providers and handing them to SingletonModule.provideSettingsRepository, whose result is
 * null-checked. The two create overloads accept either javax.inject or Dagger providers and both
 * end in the same constructor. The static provide method lets a caller that already holds both
 * values skip the providers. Nothing is cached here, so each get() returns whatever the module
 * method yields on that call.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.SettingsRepository;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SettingsRepository from RetrofitApiService and DataUtils.
 */
public final class SingletonModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory creates no
   * dependencies.
   */
  public SingletonModule_ProvideSettingsRepositoryFactory(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public SettingsRepository get() {
    // Both providers are resolved on every call, in parameter order.
    return provideSettingsRepository(retrofitApiServiceProvider.get(), dataUtilsProvider.get());
  }

  public static SingletonModule_ProvideSettingsRepositoryFactory create(
      javax.inject.Provider<RetrofitApiService> retrofitApiServiceProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideSettingsRepositoryFactory(Providers.asDaggerProvider(retrofitApiServiceProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  /**
   * Dagger providers are stored as given, without wrapping.
   */
  public static SingletonModule_ProvideSettingsRepositoryFactory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new SingletonModule_ProvideSettingsRepositoryFactory(retrofitApiServiceProvider, dataUtilsProvider);
  }

  /**
   * Static, so it works without a factory instance.
   */
  public static SettingsRepository provideSettingsRepository(RetrofitApiService retrofitApiService,
      DataUtils dataUtils) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideSettingsRepository(retrofitApiService, dataUtils));
  }
}
