/*
 * Wires the dependencies of NovelsRepository into SingletonModule.provideNovelsRepository. A
 * factory is built through one of the create overloads, with a provider for each of the two API
 * services, the DAO and UserUtils. get() then pulls one instance from each provider and passes
 * them to the static provide method, which delegates to the module and rejects a null result.
 * Nothing is resolved when the factory is built, so a failing dependency shows up only when get()
 * runs.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.NovelsRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds NovelsRepository from both API services, the novels DAO and UserUtils. This factory keeps
 * no instance of its own.
 */
public final class SingletonModule_ProvideNovelsRepositoryFactory implements Factory<NovelsRepository> {
  /**
   * Held unresolved and read only inside get().
   */
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider;

  private final Provider<NovelsDao> novelsDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, as a
   * NullPointerException from get().
   */
  public SingletonModule_ProvideNovelsRepositoryFactory(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.authRetrofitApiServiceProvider = authRetrofitApiServiceProvider;
    this.novelsDaoProvider = novelsDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  /**
   * No result is kept here, so repeated calls share one repository only if SingletonModule returns
   * the same instance.
   */
  @Override
  public NovelsRepository get() {
    // All four providers are resolved on every call, in parameter order.
    return provideNovelsRepository(retrofitApiServiceProvider.get(), authRetrofitApiServiceProvider.get(), novelsDaoProvider.get(), userUtilsProvider.get());
  }

  public static SingletonModule_ProvideNovelsRepositoryFactory create(
      javax.inject.Provider<RetrofitApiService> retrofitApiServiceProvider,
      javax.inject.Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      javax.inject.Provider<NovelsDao> novelsDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideNovelsRepositoryFactory(Providers.asDaggerProvider(retrofitApiServiceProvider), Providers.asDaggerProvider(authRetrofitApiServiceProvider), Providers.asDaggerProvider(novelsDaoProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  /**
   * Java picks this overload when the arguments are already typed as Dagger's Provider, so no
   * adapter wraps them.
   */
  public static SingletonModule_ProvideNovelsRepositoryFactory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProvideNovelsRepositoryFactory(retrofitApiServiceProvider, authRetrofitApiServiceProvider, novelsDaoProvider, userUtilsProvider);
  }

  /**
   * Can be called without a factory instance by code that already holds the four dependencies.
   * Arguments pass through in the same order as the module method's parameters.
   */
  public static NovelsRepository provideNovelsRepository(RetrofitApiService retrofitApiService,
      AuthRetrofitApiService authRetrofitApiService, NovelsDao novelsDao, UserUtils userUtils) {
    // A null from the module method throws a NullPointerException here that names the provides
    // method.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideNovelsRepository(retrofitApiService, authRetrofitApiService, novelsDao, userUtils));
  }
}
