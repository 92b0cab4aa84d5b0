/*
 * Dagger factory that builds AuthRetrofitApiService from the Application, the base OkHttpClient
 * and UserUtils, passing them to SingletonModule. The instance holds only providers, so nothing is
 * resolved until get() runs. Each get() resolves all three providers and calls the module method,
 * which builds a new derived client and Retrofit instance.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class SingletonModule_ProvideAuthRetrofitApiServiceFactory implements Factory<AuthRetrofitApiService> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public SingletonModule_ProvideAuthRetrofitApiServiceFactory(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public AuthRetrofitApiService get() {
    // Providers are resolved in argument order: application, client, then user state. If any of
    // them fails, construction stops before the module method runs.
    return provideAuthRetrofitApiService(applicationProvider.get(), okHttpClientProvider.get(), userUtilsProvider.get());
  }

  public static SingletonModule_ProvideAuthRetrofitApiServiceFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so
    // both create overloads store the same provider type.
    return new SingletonModule_ProvideAuthRetrofitApiServiceFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static SingletonModule_ProvideAuthRetrofitApiServiceFactory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProvideAuthRetrofitApiServiceFactory(applicationProvider, okHttpClientProvider, userUtilsProvider);
  }

  /**
   * Static entry for callers that already hold the three objects. checkNotNullFromProvides throws
   * a NullPointerException if the module returns null, so a provider never silently yields null.
   */
  public static AuthRetrofitApiService provideAuthRetrofitApiService(Application application,
      OkHttpClient okHttpClient, UserUtils userUtils) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideAuthRetrofitApiService(application, okHttpClient, userUtils));
  }
}
