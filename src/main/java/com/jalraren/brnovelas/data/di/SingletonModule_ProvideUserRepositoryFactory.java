/*
 * Supplies a UserRepository on demand: get() resolves an AuthRetrofitApiService and a UserUtils
 * from the stored providers and passes them to SingletonModule.provideUserRepository, rejecting a
 * null result. Both create overloads lead to the one constructor, the javax.inject one after
 * adapting its arguments. The static provideUserRepository takes already-resolved values, so it
 * can be called with no factory or providers at all. No instance is kept, so every get() reaches
 * the module method again.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.repository.UserRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds UserRepository from the authenticated service and UserUtils.
 */
public final class SingletonModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Keeps the providers unresolved; their get() is deferred to this factory's get().
   */
  public SingletonModule_ProvideUserRepositoryFactory(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.authRetrofitApiServiceProvider = authRetrofitApiServiceProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are resolved on every call, in parameter order.
    return provideUserRepository(authRetrofitApiServiceProvider.get(), userUtilsProvider.get());
  }

  public static SingletonModule_ProvideUserRepositoryFactory create(
      javax.inject.Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideUserRepositoryFactory(Providers.asDaggerProvider(authRetrofitApiServiceProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  /**
   * For providers already of Dagger's type, passed through unchanged.
   */
  public static SingletonModule_ProvideUserRepositoryFactory create(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProvideUserRepositoryFactory(authRetrofitApiServiceProvider, userUtilsProvider);
  }

  /**
   * Shared by get() and by any caller holding both arguments, so the null check applies on both
   * paths.
   */
  public static UserRepository provideUserRepository(AuthRetrofitApiService authRetrofitApiService,
      UserUtils userUtils) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideUserRepository(authRetrofitApiService, userUtils));
  }
}
