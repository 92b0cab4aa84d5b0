/*
 * Keeps five providers and, on each get(), resolves them and passes the results to
 * SingletonModule.provideEpisodesRepository through the static provideEpisodesRepository. That
 * static method rejects a null result. The two create overloads differ only in whether the
 * incoming providers are javax.inject ones that must be adapted first. Code that already holds all
 * five dependencies can call the static method directly and skip the providers.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.db.EpisodeDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.EpisodesRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds EpisodesRepository from both API services, the episode DAO, UserUtils and DataUtils. This
 * factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideEpisodesRepositoryFactory implements Factory<EpisodesRepository> {
  /**
   * The five providers are kept in the order the module method takes its arguments, and get()
   * passes their results on in that same order.
   */
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider;

  private final Provider<EpisodeDao> episodeDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  /**
   * The providers are stored as given and none is resolved here, so no dependency is built until
   * the first get().
   */
  public SingletonModule_ProvideEpisodesRepositoryFactory(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<EpisodeDao> episodeDaoProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.authRetrofitApiServiceProvider = authRetrofitApiServiceProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public EpisodesRepository get() {
    // All five providers are resolved on every call, in parameter order.
    return provideEpisodesRepository(retrofitApiServiceProvider.get(), authRetrofitApiServiceProvider.get(), episodeDaoProvider.get(), userUtilsProvider.get(), dataUtilsProvider.get());
  }

  public static SingletonModule_ProvideEpisodesRepositoryFactory create(
      javax.inject.Provider<RetrofitApiService> retrofitApiServiceProvider,
      javax.inject.Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      javax.inject.Provider<EpisodeDao> episodeDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideEpisodesRepositoryFactory(Providers.asDaggerProvider(retrofitApiServiceProvider), Providers.asDaggerProvider(authRetrofitApiServiceProvider), Providers.asDaggerProvider(episodeDaoProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  /**
   * Dagger providers are taken as they are, with no adapter wrapped around them.
   */
  public static SingletonModule_ProvideEpisodesRepositoryFactory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<EpisodeDao> episodeDaoProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new SingletonModule_ProvideEpisodesRepositoryFactory(retrofitApiServiceProvider, authRetrofitApiServiceProvider, episodeDaoProvider, userUtilsProvider, dataUtilsProvider);
  }

  /**
   * This is the single path to the module method: get() calls it after resolving the providers,
   * and other code may call it directly with dependencies it already has.
   */
  public static EpisodesRepository provideEpisodesRepository(RetrofitApiService retrofitApiService,
      AuthRetrofitApiService authRetrofitApiService, EpisodeDao episodeDao, UserUtils userUtils,
      DataUtils dataUtils) {
    // A null from the module method throws a NullPointerException here that names the provides
    // method.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideEpisodesRepository(retrofitApiService, authRetrofitApiService, episodeDao, userUtils, dataUtils));
  }
}
