/*
 * Dagger members injector that fills the cache-alert fragment's six @Inject fields, each from its
 * own provider, every time injectMembers runs. The create overloads take either Dagger providers
 * or javax.inject providers, and the second overload wraps each javax.inject provider with
 * Providers.asDaggerProvider before building the injector. Each static inject method assigns one
 * field on its own, and injectMembers calls all six in turn.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector implements MembersInjector<AlertToDeleteCacheBottomSheetDialogFragment> {
  /**
   * One provider per injected field, kept for the injector's lifetime so that each injection can
   * request fresh values.
   */
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  /**
   * Stores the providers as given; no provider is called until injectMembers runs.
   */
  public AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector(
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  public static MembersInjector<AlertToDeleteCacheBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector(userUtilsProvider, userViewModelProvider, novelsViewModelProvider, seasonsViewModelProvider, episodesViewModelProvider, dataUtilsProvider);
  }

  /**
   * Wraps each argument so that the single constructor only deals with Dagger's Provider type.
   */
  public static MembersInjector<AlertToDeleteCacheBottomSheetDialogFragment> create(
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  /**
   * Calls get once per field per injection, in a fixed order: userUtils, userViewModel, the three
   * content view models, then dataUtils. The fragment reads these fields only from its UI setup
   * and tasks, not during injection, so the order does not matter to it.
   */
  @Override
  public void injectMembers(AlertToDeleteCacheBottomSheetDialogFragment instance) {
    injectUserUtils(instance, userUtilsProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectDataUtils(instance, dataUtilsProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly, so the matching fragment fields
   * must stay non-private. Any one of them can be called alone without touching the other fields.
   */
  public static void injectUserUtils(AlertToDeleteCacheBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectUserViewModel(AlertToDeleteCacheBottomSheetDialogFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectNovelsViewModel(AlertToDeleteCacheBottomSheetDialogFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectSeasonsViewModel(AlertToDeleteCacheBottomSheetDialogFragment instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  public static void injectEpisodesViewModel(AlertToDeleteCacheBottomSheetDialogFragment instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  public static void injectDataUtils(AlertToDeleteCacheBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
