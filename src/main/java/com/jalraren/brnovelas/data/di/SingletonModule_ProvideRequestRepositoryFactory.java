/*
 * Wires the authenticated API service and UserUtils into SingletonModule.provideRequestRepository.
 * create builds the factory from two providers, and get() resolves one instance from each and
 * hands both to the static provide method. That method delegates to the module and null-checks the
 * result. Nothing is cached here, so each get() yields whatever the module returns for that call.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.repository.RequestRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds RequestRepository from the authenticated service and UserUtils.
 */
public final class SingletonModule_ProvideRequestRepositoryFactory implements Factory<RequestRepository> {
  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Providers are stored unchecked, so a null one surfaces only as a NullPointerException on the
   * first get().
   */
  public SingletonModule_ProvideRequestRepositoryFactory(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.authRetrofitApiServiceProvider = authRetrofitApiServiceProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public RequestRepository get() {
    // Both providers are resolved on every call, in parameter order.
    return provideRequestRepository(authRetrofitApiServiceProvider.get(), userUtilsProvider.get());
  }

  public static SingletonModule_ProvideRequestRepositoryFactory create(
      javax.inject.Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideRequestRepositoryFactory(Providers.asDaggerProvider(authRetrofitApiServiceProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  /**
   * Chosen over the javax.inject overload when the arguments are already Dagger providers, so they
   * are stored unwrapped.
   */
  public static SingletonModule_ProvideRequestRepositoryFactory create(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProvideRequestRepositoryFactory(authRetrofitApiServiceProvider, userUtilsProvider);
  }

  /**
   * Can be called directly with resolved instances, without building a factory.
   */
  public static RequestRepository provideRequestRepository(
      AuthRetrofitApiService authRetrofitApiService, UserUtils userUtils) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideRequestRepository(authRetrofitApiService, userUtils));
  }
}
