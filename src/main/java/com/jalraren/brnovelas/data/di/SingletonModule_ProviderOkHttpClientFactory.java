/*
 * Supplies the OkHttpClient to the Dagger graph, built by SingletonModule.providerOkHttpClient
 * from a UserUtils obtained through the held provider. get() resolves UserUtils first and then
 * builds the client. The static create overloads accept either provider type, and
 * providerOkHttpClient can be called directly with a UserUtils.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class SingletonModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<UserUtils> userUtilsProvider;

  public SingletonModule_ProviderOkHttpClientFactory(Provider<UserUtils> userUtilsProvider) {
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the UserUtils provider again and invokes the module method again.
    return providerOkHttpClient(userUtilsProvider.get());
  }

  public static SingletonModule_ProviderOkHttpClientFactory create(
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProviderOkHttpClientFactory(Providers.asDaggerProvider(userUtilsProvider));
  }

  public static SingletonModule_ProviderOkHttpClientFactory create(
      Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProviderOkHttpClientFactory(userUtilsProvider);
  }

  public static OkHttpClient providerOkHttpClient(UserUtils userUtils) {
    // A null client from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(SingletonModule.providerOkHttpClient(userUtils));
  }
}
