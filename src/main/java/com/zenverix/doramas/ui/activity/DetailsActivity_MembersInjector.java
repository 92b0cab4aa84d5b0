/*
 * Implements Dagger's MembersInjector for DetailsActivity. It keeps one Provider for each injected
 * field, and injectMembers asks each provider for a value and writes it straight into the
 * activity. The static create methods build an instance from either Dagger's internal Provider or
 * javax.inject.Provider. The static inject methods let a caller set one field at a time.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.adapter.SeasonsAdapter;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.FavoritesViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  private final Provider<SeasonsAdapter> seasonsAdapterProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  public DetailsActivity_MembersInjector(Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider,
      Provider<SeasonsAdapter> seasonsAdapterProvider, Provider<UserUtils> userUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    // The constructor only stores the providers, so no dependency is created until injectMembers
    // runs.
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
    this.seasonsAdapterProvider = seasonsAdapterProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
  }

  /**
   * This overload takes Dagger's own Provider type and passes each one through unchanged.
   */
  public static MembersInjector<DetailsActivity> create(
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider,
      Provider<SeasonsAdapter> seasonsAdapterProvider, Provider<UserUtils> userUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new DetailsActivity_MembersInjector(novelsViewModelProvider, userViewModelProvider, seasonsViewModelProvider, favoritesViewModelProvider, novelsAdapterProvider, seasonsAdapterProvider, userUtilsProvider, loadingDialogUtilsProvider);
  }

  /**
   * This overload takes javax.inject.Provider and wraps each one with Providers.asDaggerProvider,
   * so the constructor receives a single Provider type.
   */
  public static MembersInjector<DetailsActivity> create(
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider,
      javax.inject.Provider<SeasonsAdapter> seasonsAdapterProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new DetailsActivity_MembersInjector(Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(favoritesViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider), Providers.asDaggerProvider(seasonsAdapterProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider));
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // Every call invokes get() once on each of the eight providers in this fixed order. Injecting
    // the same activity twice therefore assigns whatever the providers return at that second time.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectFavoritesViewModel(instance, favoritesViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
    injectSeasonsAdapter(instance, seasonsAdapterProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
  }

  /**
   * Each static inject method writes one field directly, with no null check on the value. The
   * target field must stay non-private and in this package, or this class no longer compiles.
   */
  public static void injectNovelsViewModel(DetailsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectUserViewModel(DetailsActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectSeasonsViewModel(DetailsActivity instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  public static void injectFavoritesViewModel(DetailsActivity instance,
      FavoritesViewModel favoritesViewModel) {
    instance.favoritesViewModel = favoritesViewModel;
  }

  public static void injectNovelsAdapter(DetailsActivity instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }

  public static void injectSeasonsAdapter(DetailsActivity instance, SeasonsAdapter seasonsAdapter) {
    instance.seasonsAdapter = seasonsAdapter;
  }

  public static void injectUserUtils(DetailsActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectLoadingDialogUtils(DetailsActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }
}
