package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.repository.FavoritesRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds FavoritesRepository from the authenticated service, the novels DAO and UserUtils. Does not
 * cache; the single shared instance comes from the scoping around this factory.
 */
public final class SingletonModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider;

  private final Provider<NovelsDao> novelsDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public SingletonModule_ProvideFavoritesRepositoryFactory(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    this.authRetrofitApiServiceProvider = authRetrofitApiServiceProvider;
    this.novelsDaoProvider = novelsDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  @Override
  public FavoritesRepository get() {
    // All three providers are resolved on every call, in parameter order.
    return provideFavoritesRepository(authRetrofitApiServiceProvider.get(), novelsDaoProvider.get(), userUtilsProvider.get());
  }

  public static SingletonModule_ProvideFavoritesRepositoryFactory create(
      javax.inject.Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      javax.inject.Provider<NovelsDao> novelsDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideFavoritesRepositoryFactory(Providers.asDaggerProvider(authRetrofitApiServiceProvider), Providers.asDaggerProvider(novelsDaoProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  public static SingletonModule_ProvideFavoritesRepositoryFactory create(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<NovelsDao> novelsDaoProvider, Provider<UserUtils> userUtilsProvider) {
    return new SingletonModule_ProvideFavoritesRepositoryFactory(authRetrofitApiServiceProvider, novelsDaoProvider, userUtilsProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(
      AuthRetrofitApiService authRetrofitApiService, NovelsDao novelsDao, UserUtils userUtils) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideFavoritesRepository(authRetrofitApiService, novelsDao, userUtils));
  }
}
