package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.GenresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GenresRepository from RetrofitApiService alone.
 */
public final class SingletonModule_ProvideGenresRepositoryFactory implements Factory<GenresRepository> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  public SingletonModule_ProvideGenresRepositoryFactory(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
  }

  @Override
  public GenresRepository get() {
    // The service is resolved, and the module method is called again, on every get().
    return provideGenresRepository(retrofitApiServiceProvider.get());
  }

  public static SingletonModule_ProvideGenresRepositoryFactory create(
      javax.inject.Provider<RetrofitApiService> retrofitApiServiceProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideGenresRepositoryFactory(Providers.asDaggerProvider(retrofitApiServiceProvider));
  }

  public static SingletonModule_ProvideGenresRepositoryFactory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    return new SingletonModule_ProvideGenresRepositoryFactory(retrofitApiServiceProvider);
  }

  public static GenresRepository provideGenresRepository(RetrofitApiService retrofitApiService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideGenresRepository(retrofitApiService));
  }
}
