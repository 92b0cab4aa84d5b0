/*
 * Wires four dependencies into SingletonModule.provideSeasonsRepository: the authenticated API
 * service, the seasons DAO, UserUtils and DataUtils from the UI utilities package. A factory comes
 * from either create overload. Each get() resolves one instance from every provider and passes
 * them to the static provide method, which calls the module and rejects a null result. Unlike the
 * novels repository factory, this one takes no unauthenticated RetrofitApiService.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.db.SeasonsDao;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.repository.SeasonsRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SeasonsRepository from the authenticated service, the seasons DAO, UserUtils and
 * DataUtils. This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideSeasonsRepositoryFactory implements Factory<SeasonsRepository> {
  /**
   * Held unresolved; no dependency is created until get() runs.
   */
  private final Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider;

  private final Provider<SeasonsDao> seasonsDaoProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  /**
   * Stores the four providers as given, without null checks, so a missing provider only shows up
   * as a NullPointerException when get() runs.
   */
  public SingletonModule_ProvideSeasonsRepositoryFactory(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<SeasonsDao> seasonsDaoProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.authRetrofitApiServiceProvider = authRetrofitApiServiceProvider;
    this.seasonsDaoProvider = seasonsDaoProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  /**
   * No instance is kept here, so repeated calls share one repository only if SingletonModule
   * returns the same one.
   */
  @Override
  public SeasonsRepository get() {
    // All four providers are resolved on every call, in parameter order.
    return provideSeasonsRepository(authRetrofitApiServiceProvider.get(), seasonsDaoProvider.get(), userUtilsProvider.get(), dataUtilsProvider.get());
  }

  public static SingletonModule_ProvideSeasonsRepositoryFactory create(
      javax.inject.Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      javax.inject.Provider<SeasonsDao> seasonsDaoProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Each javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideSeasonsRepositoryFactory(Providers.asDaggerProvider(authRetrofitApiServiceProvider), Providers.asDaggerProvider(seasonsDaoProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  /**
   * Picked by overload resolution when the arguments are already Dagger providers, so they are
   * stored without an adapter.
   */
  public static SingletonModule_ProvideSeasonsRepositoryFactory create(
      Provider<AuthRetrofitApiService> authRetrofitApiServiceProvider,
      Provider<SeasonsDao> seasonsDaoProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new SingletonModule_ProvideSeasonsRepositoryFactory(authRetrofitApiServiceProvider, seasonsDaoProvider, userUtilsProvider, dataUtilsProvider);
  }

  /**
   * Static, so it can be called with already resolved instances without building a factory.
   * Argument order matches the module method's parameters.
   */
  public static SeasonsRepository provideSeasonsRepository(
      AuthRetrofitApiService authRetrofitApiService, SeasonsDao seasonsDao, UserUtils userUtils,
      DataUtils dataUtils) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideSeasonsRepository(authRetrofitApiService, seasonsDao, userUtils, dataUtils));
  }
}
