package com.jalraren.brnovelas.data.di;

import android.app.Application;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

/**
 * Does not cache: each get() builds a new derived client and service. The single shared instance
 * comes from the scoping around this factory.
 */
public final class SingletonModule_ProvideRetrofitApiServiceFactory implements Factory<RetrofitApiService> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public SingletonModule_ProvideRetrofitApiServiceFactory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserUtils> userUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public RetrofitApiService get() {
    // All three providers are resolved on every call, in parameter order.
    return provideRetrofitApiService(applicationProvider.get(), okHttpClientProvider.get(), userUtilsProvider.get());
  }

  public static SingletonModule_ProvideRetrofitApiServiceFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideRetrofitApiServiceFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static SingletonModule_ProvideRetrofitApiServiceFactory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProvideRetrofitApiServiceFactory(applicationProvider, okHttpClientProvider, userUtilsProvider);
  }

  public static RetrofitApiService provideRetrofitApiService(Application application,
      OkHttpClient okHttpClient, UserUtils userUtils) {
    // A null from the module method throws a NullPointerException here that names the provides
    // method.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideRetrofitApiService(application, okHttpClient, userUtils));
  }
}
