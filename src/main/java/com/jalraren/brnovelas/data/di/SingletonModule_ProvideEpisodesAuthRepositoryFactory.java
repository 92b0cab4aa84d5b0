package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies AuthRepository through SingletonModule.provideEpisodesAuthRepository. Despite the method
 * name it serves the login screens, and it is built from the plain RetrofitApiService.
 */
public final class SingletonModule_ProvideEpisodesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  public SingletonModule_ProvideEpisodesAuthRepositoryFactory(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // The service is resolved, and the module method is called again, on every get().
    return provideEpisodesAuthRepository(retrofitApiServiceProvider.get());
  }

  public static SingletonModule_ProvideEpisodesAuthRepositoryFactory create(
      javax.inject.Provider<RetrofitApiService> retrofitApiServiceProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideEpisodesAuthRepositoryFactory(Providers.asDaggerProvider(retrofitApiServiceProvider));
  }

  public static SingletonModule_ProvideEpisodesAuthRepositoryFactory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    return new SingletonModule_ProvideEpisodesAuthRepositoryFactory(retrofitApiServiceProvider);
  }

  public static AuthRepository provideEpisodesAuthRepository(
      RetrofitApiService retrofitApiService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideEpisodesAuthRepository(retrofitApiService));
  }
}
