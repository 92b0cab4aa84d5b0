/*
 * Builds EpisodesRepository instances for Dagger from five providers: a plain Retrofit service, an
 * authenticated Retrofit service, the episode DAO, UserUtils and DataUtils. The providers are
 * stored once at construction and nothing is resolved until get() is called. Each get() pulls a
 * value from every provider and passes them to newInstance, so the factory keeps no repository of
 * its own and returns a new one on every call. Two static create overloads let callers holding
 * either javax.inject or Dagger providers obtain a factory.
 */
package com.jalraren.brnovelas.data.repository;

import com.jalraren.brnovelas.data.db.EpisodeDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EpisodesRepository_Factory implements Factory<EpisodesRepository> {
  private final Provider<RetrofitApiService> serviceProvider;

  private final Provider<AuthRetrofitApiService> authServiceProvider;

  private final Provider<EpisodeDao> episodeDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public EpisodesRepository_Factory(Provider<RetrofitApiService> serviceProvider,
      Provider<AuthRetrofitApiService> authServiceProvider,
      Provider<EpisodeDao> episodeDaoProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public EpisodesRepository get() {
    return newInstance(serviceProvider.get(), authServiceProvider.get(), episodeDaoProvider.get(), userUtilsProvider.get(), dataUtilsProvider.get());
  }

  public static EpisodesRepository_Factory create(
      javax.inject.Provider<RetrofitApiService> serviceProvider,
      javax.inject.Provider<AuthRetrofitApiService> authServiceProvider,
      javax.inject.Provider<EpisodeDao> episodeDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the fields can stay
    // typed as Dagger's Provider.
    return new EpisodesRepository_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(authServiceProvider), Providers.asDaggerProvider(episodeDaoProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static EpisodesRepository_Factory create(Provider<RetrofitApiService> serviceProvider,
      Provider<AuthRetrofitApiService> authServiceProvider,
      Provider<EpisodeDao> episodeDaoProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new EpisodesRepository_Factory(serviceProvider, authServiceProvider, episodeDaoProvider, userUtilsProvider, dataUtilsProvider);
  }

  /**
   * Constructs the repository from already-resolved dependencies, with no provider lookups; get()
   * routes through it.
   */
  public static EpisodesRepository newInstance(RetrofitApiService service,
      AuthRetrofitApiService authService, EpisodeDao episodeDao, UserUtils userUtils,
      DataUtils dataUtils) {
    return new EpisodesRepository(service, authService, episodeDao, userUtils, dataUtils);
  }
}
