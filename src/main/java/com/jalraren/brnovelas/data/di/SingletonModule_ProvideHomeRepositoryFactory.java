package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds HomeRepository from RetrofitApiService alone.
 */
public final class SingletonModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  public SingletonModule_ProvideHomeRepositoryFactory(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // The service is resolved, and the module method is called again, on every get().
    return provideHomeRepository(retrofitApiServiceProvider.get());
  }

  public static SingletonModule_ProvideHomeRepositoryFactory create(
      javax.inject.Provider<RetrofitApiService> retrofitApiServiceProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideHomeRepositoryFactory(Providers.asDaggerProvider(retrofitApiServiceProvider));
  }

  public static SingletonModule_ProvideHomeRepositoryFactory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    return new SingletonModule_ProvideHomeRepositoryFactory(retrofitApiServiceProvider);
  }

  public static HomeRepository provideHomeRepository(RetrofitApiService retrofitApiService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideHomeRepository(retrofitApiService));
  }
}
