/*
 * Dagger factory that builds SettingsRepository from a RetrofitApiService provider. get() asks the
 * provider for a service on every call and returns a new repository through newInstance. The two
 * create overloads differ only in taking a javax.inject or a Dagger Provider; the first is adapted
 * with Providers.asDaggerProvider.
 */
package com.zenverix.doramas.data.repository;

import com.zenverix.doramas.data.network.RetrofitApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  public SettingsRepository_Factory(Provider<RetrofitApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SettingsRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider) {
    return new SettingsRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static SettingsRepository_Factory create(Provider<RetrofitApiService> serviceProvider) {
    return new SettingsRepository_Factory(serviceProvider);
  }

  public static SettingsRepository newInstance(RetrofitApiService service) {
    return new SettingsRepository(service);
  }
}
